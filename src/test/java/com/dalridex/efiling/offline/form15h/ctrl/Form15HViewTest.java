package com.dalridex.efiling.offline.form15h.ctrl;

import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.answer;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.button;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.click;
import static com.dalridex.efiling.offline.form15h.ctrl.FormUi.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.form15h.model.Basicdtls;
import com.dalridex.efiling.offline.form15h.model.IncomeDtl;
import com.dalridex.efiling.offline.form15h.model.Part1;
import com.dalridex.efiling.test.Fx;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class Form15HViewTest {

  static final String UIN1 = "H000000001202324ABCD12345E";
  static final String UIN2 = "H000000002202324ABCD12345E";

  Form15HView view;

  @BeforeEach
  void open() throws Exception {
    view = (Form15HView) FormUi.startPlayer();
    Fx.run(() -> {
      FormUi.enter("form15h.form15HDtls.tan", "ABCD12345E");
      FormUi.enter("form15h.form15HDtls.quarter", "Q1");
      FormUi.enter("form15h.form15HDtls.financialYr", "2023");
    });
  }

  @AfterEach
  void close() throws Exception {
    Fx.run(() -> RefHolders.stage.hide());
  }

  List<Part1> rows() {
    return view.getForm15h().getForm15HDtls().getPart1Dtls().getPart1();
  }

  /** Fills the open basic-details editor as a user would, then presses Save. */
  void saveBasic(String uin, String name) {
    Basicdtls b = view.part1TabController.getType().getBasicdtls();
    b.setAssesseeName(name);
    b.setAssesseePAN("ABCDE1234F");
    b.setAssesseeDOB(new Date(0));
    b.setPreviousYr("2023");
    b.setFlatDoorNo("12");
    b.setLocalityOrArea("Fort");
    b.setCityOrTownOrDistrict("Mumbai");
    b.setStateCode("19");
    b.setPinCode("400001");
    b.setEmailAddress("a@b.in");
    b.setMobileNo("9876543210");
    b.setTaxAssessedFlag("N");
    b.setEstimatedInc(BigInteger.TEN);
    b.setEstimatedTotalIncPrvYr(BigInteger.TEN);
    b.setUniqueIdNumber(uin);
    b.setDeclarationDate(new Date(0));
    b.setAmtOfIncPaid(BigInteger.TEN);
    b.setDateIncPaid(new Date(0));
    view.part1TabController.getRowEditorPane().updateUI();
    click(button(view.part1TabController.getRowEditorPane(), "Save"));
  }

  @Test
  void basicDetailsRowsAreAddedCopiedEditedAndDeleted() throws Exception {
    Part1Tab p = view.part1TabController;
    Fx.run(() -> {
      click(button(p, "Add"));
      assertTrue(p.getRowEditorPane().isVisible());
      saveBasic(UIN1, "Asha");
    });
    assertEquals(1, rows().size());
    assertEquals(1, p.getTableView().getItems().size());

    CompletableFuture<String> duplicate = Fx.call(() -> {
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Copy"));
      CompletableFuture<String> msg = answer("OK");
      click(button(p.getRowEditorPane(), "Save"));
      return msg;
    });
    assertTrue(get(duplicate).contains("already in the basic details"), get(duplicate));
    assertEquals(1, rows().size());

    Fx.run(() -> saveBasic(UIN2, "Ravi"));
    assertEquals(2, rows().size());

    Fx.run(() -> {
      p.getTableView().getSelectionModel().select(1);
      click(button(p, "Edit"));
      saveBasic(UIN2, "Ravi Kumar");
    });
    assertEquals("Ravi Kumar", rows().get(1).getBasicdtls().getAssesseeName());
    assertEquals(2, rows().size());

    Fx.run(() -> {
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Delete"));
    });
    assertEquals(1, rows().size());
    assertEquals(UIN2, p.getTableView().getItems().get(0).getBasicdtls().getUniqueIdNumber());
  }

  @Test
  void incomeIsAddedForTheSelectedBasicRowAndGoesWithIt() throws Exception {
    Part1Tab p = view.part1TabController;
    IncomeDtlsTab inc = view.incomeDtlsTabController;
    CompletableFuture<String> none = Fx.call(() -> {
      click(button(p, "Add"));
      saveBasic(UIN1, "Asha");
      p.getTableView().getSelectionModel().clearSelection();
      CompletableFuture<String> msg = answer("OK");
      click(button(p, "Add income details"));
      return msg;
    });
    assertEquals("Please select a row.", lastLine(get(none)));

    Fx.run(() -> {
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Add income details"));
      assertSame(view.getTabPane().getTabs().get(1), view.getTabPane().getSelectionModel().getSelectedItem());
      assertTrue(inc.getRowEditorPane().isVisible());
      IncomeDtl d = inc.getType();
      assertEquals(UIN1, d.getUniqueIdNumber());
      d.setIdenficationNum("FD-1");
      d.setNatureOfInc("Interest");
      d.setDeductSection("194A");
      d.setAmtOfInc(BigInteger.valueOf(5000));
      inc.getRowEditorPane().updateUI();
      click(button(inc.getRowEditorPane(), "Save"));
    });
    assertEquals(1, rows().get(0).getIncomeDtls().getIncomeDtl().size());
    assertEquals(1, inc.getTableView().getItems().size());

    Fx.run(() -> {
      view.getTabPane().getSelectionModel().select(0);
      p.getTableView().getSelectionModel().select(0);
      click(button(p, "Delete"));
    });
    assertTrue(rows().isEmpty());
    assertTrue(inc.getTableView().getItems().isEmpty());
  }

  static String lastLine(String texts) {
    String[] lines = texts.split("\n");
    return lines[lines.length - 1];
  }
}
