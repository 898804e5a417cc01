/*
 * Starts the form player once on a new stage and records what it first shows. Most tests then
 * build a new, empty Form 15CA with fresh() and enter values through the fields registered in
 * ValidationUtil.ALL_FIELDS_MAP. Entering a value fires the field's own focus-lost listener, so
 * on-change rules, dialogs and tab changes run as they would for a user; Dialogs.answer supplies
 * replies to dialogs in advance. Form.getForm(), ALL_FIELDS_MAP, ValidatorInteface.ERRORS_MAP and
 * RefHolders.outputFileSave are all static and shared, so every check reads the current form
 * rather than one held from an earlier test.
 */
package com.dalridex.efiling.offline.form15ca;

import static com.dalridex.efiling.offline.common.validation.validators.ValidationUtil.ALL_FIELDS_MAP;
import static org.junit.jupiter.api.Assertions.*;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.ThreeRedLightsIlluminate;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.form15ca.ctrl.Form15CAView;
import com.dalridex.efiling.offline.form15ca.model.FORM15CB;
import com.dalridex.efiling.offline.form15ca.model.Form15CA;
import com.dalridex.efiling.offline.javafx.ui.components.FieldStatusChangeListener;
import com.dalridex.efiling.offline.javafx.ui.components.ValComboBox;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;
import com.dalridex.efiling.test.Dialogs;
import com.dalridex.efiling.test.Fx;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import javafx.scene.Node;
import javafx.scene.control.Tab;
import javafx.stage.Stage;
import javax.xml.bind.JAXBContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Form 15CA in the form player, started with the Form 15CA settings (surefire execution form15ca). */
class Form15CAPlayerTest {

  static Form startForm;
  static boolean startShown;
  static List<String> startTabs;
  static List<String> startParts;

  @BeforeAll
  static void startPlayer() throws Exception {
    Fx.run(() -> new ThreeRedLightsIlluminate().start(new Stage()));
    // settle lets work queued on the FX thread during start finish before the form is read.
    Fx.settle();
    startForm = Form.getForm();
    startShown = startForm.getScene() != null;
    startTabs = tabs();
    startParts = Fx.call(() -> ((ValComboBox) field("partType")).getItems().stream()
        .map(o -> o.getKey()).collect(Collectors.toList()));
  }

  /** A new, empty Form 15CA, as the player's New makes it. */
  static Form15CAView fresh() throws Exception {
    // initNewForm with null makes a new form, while passing an entity opens that entity instead.
    Fx.run(() -> RefHolders.formPlayerController.initNewForm(null));
    Fx.settle();
    return (Form15CAView) Form.getForm();
  }

  static ValidationAware field(String target) {
    // Keys carry the form15ca. prefix. assertNotNull names the missing target, which happens when
    // a field belongs to a part that is not currently shown.
    ValidationAware f = ALL_FIELDS_MAP.get("form15ca." + target);
    assertNotNull(f, target);
    return f;
  }

  /** The user enters a value and leaves the field: the field's own focus listener does the rest. */
  static void enter(ValidationAware f, Object value, String... answers) throws Exception {
    Fx.run(() -> {
      // Answers are queued before the value is set, so any dialog raised by a rule already has its
      // reply waiting.
      if (answers.length > 0) {
        Dialogs.answer(answers);
      }
      f.setData(value);
      // The arguments report focus going from true to false, which is the focus-lost change that
      // makes the listener act on the new value.
      new FieldStatusChangeListener(f, (Node) f).changed(null, true, false);
    });
  }

  static void enter(String target, Object value, String... answers) throws Exception {
    enter(field(target), value, answers);
  }

  static List<String> tabs() {
    return Form.getForm().getTabPane().getTabs().stream().map(Tab::getText).collect(Collectors.toList());
  }

  @Test
  void startsOnForm15CA() throws Exception {
    assertTrue(startForm instanceof Form15CAView);
    assertTrue(startShown, "the form is shown in the player");
    assertEquals(List.of("Instructions", "Part Type"), startTabs);
    // The first item, -1, is the no-part choice, and a part C that is not confirmed returns to it.
    assertEquals(List.of("-1", "PA", "PB", "PC", "PD"), startParts);
  }

  @Test
  void eachPartTypeBringsItsTabs() throws Exception {
    fresh();
    ValidationAware partType = field("partType");
    enter(partType, "PA");
    assertEquals(List.of("Instructions", "Part Type", "PART-A", "PART A - Verification"), tabs());
    // Choosing a part also selects the first of its tabs, at index 2.
    assertEquals(2, Form.getForm().getTabPane().getSelectionModel().getSelectedIndex());
    enter(partType, "PB");
    assertEquals(List.of("Instructions", "Part Type", "PART B - Section A", "PART B - Section B",
        "PART B - Verification"), tabs());
    // Part A's remittance field is not registered while part B is shown, so switching parts
    // replaces the registered fields.
    assertFalse(ALL_FIELDS_MAP.containsKey("form15ca.remittanceDetls.amtPayBefTds"));
    enter("aoOrderDetls.orderAoFlg", "N");
    // Setting N for the AO order flag disables the AO name field, and Y enables it again.
    assertTrue(((Node) field("aoOrderDetls.nameAo")).isDisabled());
    enter("aoOrderDetls.orderAoFlg", "Y");
    assertFalse(((Node) field("aoOrderDetls.nameAo")).isDisabled());
    enter(partType, "PD");
    assertEquals(List.of("Instructions", "Part Type", "PART D - Section A", "PART D - Verification"), tabs());
    assertFalse(ALL_FIELDS_MAP.containsKey("form15ca.aoOrderDetls.orderAoFlg"));
    assertEquals("PD", ((Form15CA) Form.getForm().getEntity()).getPartType());
  }

  @Test
  void partCReadsAForm15CBFileAndRefusesOthers() throws Exception {
    // The Form 15CB file is written from the form15cb package's model classes. It is read back
    // into the form15ca package's own FORM15CB class, where the accountant name lives under
    // getAcctntDetls as getNameAcctnt.
    com.dalridex.efiling.offline.form15cb.model.FORM15CB cb = new com.dalridex.efiling.offline.form15cb.model.FORM15CB();
    com.dalridex.efiling.offline.form15cb.model.RemitterDetails remitter = new com.dalridex.efiling.offline.form15cb.model.RemitterDetails();
    remitter.setPan("ABCDE1234F");
    cb.setRemitterDetails(remitter);
    com.dalridex.efiling.offline.form15cb.model.RemittanceDetails remittance = new com.dalridex.efiling.offline.form15cb.model.RemittanceDetails();
    remittance.setNameBankCode("005");
    remittance.setCountryRemMadeSecb("44");
    remittance.setPropDateRem(new Date());
    cb.setRemittanceDetails(remittance);
    com.dalridex.efiling.offline.form15cb.model.Declaration accountant = new com.dalridex.efiling.offline.form15cb.model.Declaration();
    accountant.setAccountantName("SUNIL MEHTA");
    cb.setDeclaration(accountant);
    com.dalridex.efiling.offline.form15cb.model.DTAADetails dtaa = new com.dalridex.efiling.offline.form15cb.model.DTAADetails();
    dtaa.setRelevantDtaa("DTAA WITH USA");
    cb.setDtaaDetails(dtaa);
    com.dalridex.efiling.offline.form15cb.model.TDSDetails tds = new com.dalridex.efiling.offline.form15cb.model.TDSDetails();
    tds.setRateTdsSecbFlg("2");
    cb.setTdsDetails(tds);
    File cbFile = File.createTempFile("form15cb", ".xml");
    JAXBContext.newInstance(cb.getClass()).createMarshaller().marshal(cb, cbFile);

    FORM15CB read = (FORM15CB) XmlUtil.unmarshalForm15CB(cbFile, "com.dalridex.efiling.offline.form15ca.model");
    assertEquals("ABCDE1234F", read.getRemitterDetails().getPan());
    assertEquals("005", read.getRemittanceDetails().getNameBankCode());
    assertEquals("44", read.getRemittanceDetails().getCountryRemMadeSecb());
    assertNotNull(read.getRemittanceDetails().getPropDateRem());
    assertEquals("SUNIL MEHTA", read.getAcctntDetls().getNameAcctnt());
    assertEquals("DTAA WITH USA", read.getDtaaDetails().getRelevantDtaa());
    assertEquals("2", read.getTdsDetails().getRateTdsSecbFlg());

    File caFile = File.createTempFile("form15ca", ".xml");
    JAXBContext.newInstance(Form15CA.class).createMarshaller().marshal(new Form15CA(), caFile);
    // A file that holds a Form 15CA instead of a Form 15CB gives null.
    assertNull(XmlUtil.unmarshalForm15CB(caFile, "com.dalridex.efiling.offline.form15ca.model"));
  }

  @Test
  void partCNotConfirmedLeavesNoPart() throws Exception {
    fresh();
    // No is the reply to the dialog asking for the Form 15CB file. The form then keeps only its
    // first two tabs, and the entity's part type returns to -1.
    enter(field("partType"), "PC", "No");
    assertTrue(Dialogs.seen.stream().anyMatch(d -> d.contains("Please upload Form 15CB xml")));
    assertEquals(List.of("Instructions", "Part Type"), tabs());
    assertEquals("-1", ((Form15CA) Form.getForm().getEntity()).getPartType());
  }

  @Test
  void onChangeRulesMirrorAndSwitch() throws Exception {
    fresh();
    enter("partType", "PA");
    enter("declaration.iWe", "2");
    assertEquals("We", field("declaration.iWe1").getData());
    assertEquals("our", field("declaration.iWe3").getData());
    enter("declaration.iWe", "1");
    assertEquals("I", field("declaration.iWe5").getData());
    assertEquals("my", field("declaration.iWe6").getData());
    enter("declaration.styledName", "RAVI KUMAR");
    assertEquals("RAVI KUMAR", field("declaration.styledName1").getData());

    ValComboBox resStatus = (ValComboBox) field("remitterDetls.resStatus");
    enter("remitterDetls.status", "1");
    // The status chosen switches the item list that resStatus draws from: 1 gives the company list
    // and 3 gives the statusRes list.
    assertEquals("form15ca.commonForm.statusCompany", resStatus.getTarget());
    assertEquals("Domestic company", resStatus.getItems().get(1).getValue());
    enter("remitterDetls.status", "3");
    assertEquals("form15ca.commonForm.statusRes", resStatus.getTarget());
    enter(resStatus, "2");
    // The choice made in the switched list reaches the entity.
    assertEquals("2", ((Form15CA) Form.getForm().getEntity()).getRemitterDetls().getResStatus());
  }

  @Test
  void onChangeRulesDefaultsAndOthers() throws Exception {
    fresh();
    enter("partType", "PA");
    enter("remitterDetls.remitterAddrs.state", "19");
    // State 19 fills the country with 91. State 99 clears the country and sets the pincode to
    // 999999, and country 44 then puts the state back to 99.
    assertEquals("91", field("remitterDetls.remitterAddrs.country").getData());
    enter("remitterDetls.remitterAddrs.state", "99");
    assertNull(field("remitterDetls.remitterAddrs.country").getData());
    assertEquals("999999", field("remitterDetls.remitterAddrs.pincode").getData());
    enter("remitterDetls.remitterAddrs.country", "44");
    assertEquals("99", field("remitterDetls.remitterAddrs.state").getData());

    Node bankDesc = (Node) field("remittanceDetls.nameBankDesc");
    assertTrue(bankDesc.isDisabled());
    // Bank code 999 enables the free-text description. Code 005 disables it again and clears the
    // description in the entity, not only in the field.
    enter("remittanceDetls.nameBankCode", "999");
    assertFalse(bankDesc.isDisabled());
    enter("remittanceDetls.nameBankDesc", "FIRST LOCAL BANK");
    enter("remittanceDetls.nameBankCode", "005");
    assertTrue(bankDesc.isDisabled());
    assertNull(((Form15CA) Form.getForm().getEntity()).getRemittanceDetls().getNameBankDesc());
    enter("remittanceDetls.natureRemCategory", "16.99");
    assertFalse(((Node) field("remittanceDetls.natureRemCode")).isDisabled());
    enter("remittanceDetls.revPurCategory", "RB-8.1");
    // Category RB-8.1 switches the item list of the purpose-code field.
    assertEquals("form15ca.commonForm.rbiPurCode.compInfoSer", field("remittanceDetls.revPurCode").getTarget());
  }

  @Test
  void validateSaveDraftOpenAndGenerateXml() throws Exception {
    fresh();
    enter("partType", "PA");
    Fx.run(ValidationUtil::formValidate);
    // An empty part A fails validation, and the missing remitter name is one of the keys reported.
    assertFalse(ValidatorInteface.isValidationSuccess());
    assertTrue(ValidatorInteface.ERRORS_MAP.containsKey("form15ca.remitterDetls.nameRemitter"));

    enter("remitterDetls.nameRemitter", "ACME TRADING PVT LTD");
    enter("remitterDetls.pan", "ABCDE1234F");
    enter("remitteeDetls.nameRemittee", "GLOBEX LLC");
    ValComboBox resStatus = (ValComboBox) field("remitterDetls.resStatus");
    enter("remitterDetls.status", "3");
    enter(resStatus, "2");
    enter("remittanceDetls.nameBankCode", "005");
    // The date lies 3 × 24 × 3600 × 1000 = 259,200,000 ms in the past. The dialog raised on
    // entering it is answered OK, but validation still flags the field until today's date replaces
    // it.
    enter("remittanceDetls.propDateRem", new Date(System.currentTimeMillis() - 3L * 24 * 3600 * 1000), "OK");
    Fx.run(ValidationUtil::formValidate);
    assertTrue(ValidatorInteface.ERRORS_MAP.containsKey("form15ca.remittanceDetls.propDateRem"));
    enter("remittanceDetls.propDateRem", new Date());
    enter("remittanceDetls.natureRemCategory", "16.1");
    enter("remittanceDetls.revPurCategory", "RB-8.1");
    enter("declaration.iWe", "2");
    enter("declaration.styledName", "RAVI KUMAR");
    enter("declaration.verificationPlace", "MUMBAI");
    enter("declaration.verificationDate", new Date());
    Fx.run(ValidationUtil::formValidate);
    // If validation fails, the message lists the keys still in error.
    assertTrue(ValidatorInteface.isValidationSuccess(), ValidatorInteface.ERRORS_MAP.keySet().toString());

    File draft = File.createTempFile("form15ca", ".draft");
    Fx.run(() -> {
      Dialogs.answer("OK");
      // saveDraft shows a dialog that is already answered with OK, so the call returns.
      XmlUtil.saveDraft(Form.getForm(), draft);
    });
    Object entity = XmlUtil.unmarshal(draft);
    // Opening the draft rebuilds the part A tabs and restores both the stored values and the
    // derived iWe1 text.
    Fx.run(() -> RefHolders.formPlayerController.initNewForm(entity));
    Fx.settle();
    assertEquals(List.of("Instructions", "Part Type", "PART-A", "PART A - Verification"), tabs());
    assertEquals("ACME TRADING PVT LTD", field("remitterDetls.nameRemitter").getData());
    assertEquals("We", field("declaration.iWe1").getData());

    // generateXml writes to RefHolders.outputFileSave. The file is then checked for content,
    // validated against the schema and unmarshalled back.
    Fx.run(() -> XmlUtil.generateXml(Form.getForm(), true));
    String xml = Files.readString(RefHolders.outputFileSave.toPath());
    assertTrue(xml.contains("ACME TRADING PVT LTD") && xml.contains("FORM15CA"), xml);
    assertTrue(xml.contains("ResidentialStatus>2</"), xml);
    assertTrue(XmlUtil.validateXMLSchema(RefHolders.outputFileSave));
    Form15CA opened = (Form15CA) XmlUtil.unmarshal(RefHolders.outputFileSave);
    assertEquals("GLOBEX LLC", opened.getRemitteeDetls().getNameRemittee());
  }

  @Test
  void openingAnUnfinishedDraftShowsTheForm() throws Exception {
    // This draft has part D and a declaration with no I/We choice; it must still open with the
    // part D tabs.
    Form15CA noIWe = new Form15CA();
    noIWe.setPartType("PD");
    noIWe.setDeclaration(new com.dalridex.efiling.offline.form15ca.model.Declaration());
    Fx.run(() -> RefHolders.formPlayerController.initNewForm(noIWe));
    Fx.settle();
    assertEquals("PART D - Section A", tabs().get(2));
    assertNotNull(Form.getForm().getScene(), "a draft without I/We is shown");

    // A draft with no part type opens with only the first two tabs.
    Fx.run(() -> RefHolders.formPlayerController.initNewForm(new Form15CA()));
    Fx.settle();
    assertEquals(List.of("Instructions", "Part Type"), tabs());
    assertNotNull(Form.getForm().getScene(), "a draft without a part type is shown");
  }
}
