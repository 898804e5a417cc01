/*
 * Reads and writes the XML files of the form player: JAXB unmarshalling of opened files into form
 * entities, marshalling of a form's entity into a final or draft file, and a DOM pass that deletes
 * empty or incomplete optional elements. For a final file, generateXml marshals to
 * RefHolders.outputFileSave and reparses it into the shared static doc. For ITR entities it then
 * runs removeExtraTags and setDigestToFile, each rewriting that same file from doc, before the
 * schema check and a last rewrite. Drafts go through saveDraft and removeExtraTags_draft, which
 * parses its own document and leaves doc alone. The cleanup and digest steps log and swallow their
 * errors, while saveDraft lets marshalling and file errors reach its caller.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.support.XmlValidationHandler;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.codec.CryptoHelper;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.FormPlayerController;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlUtil {

	/**
	 * Read from configuration once, when the class loads. It is used as the suffix of submit temp
	 * files and as the extension offered by the final-save dialog. getDocument reads the same
	 * configuration key directly to decide whether a ".zip" file is opened as an archive.
	 */
	public static final String	SAVE_FILE_TYPE	= AppConfig.getConfigProperty("final.save.file.type");

	/**
	 * Description shown next to SAVE_FILE_TYPE in the final-save dialog.
	 */
	public static final String	SAVE_FILE_TYPE_DESC	= AppConfig.getConfigProperty("final.save.file.type.desc");

	/**
	 * Parse of the last final file, shared across calls. setDocument replaces it on each
	 * generateXml run, and removeExtraTags, setDigestToFile and the closing write all work on this
	 * one instance. It therefore holds only one tree at a time, and generateXml runs must not
	 * interleave.
	 */
	public static Document			doc	= null;



	/**
	 * Parses a saved or draft file into a namespace-aware DOM, choosing the input stream from the
	 * file's extension and the configuration. The stream is closed whether or not parsing
	 * succeeds. A DOCTYPE anywhere in the file makes the parse fail with a SAXException.
	 */
	public static Document getDocument(File file) throws SAXException, IOException, ParserConfigurationException {
		DocumentBuilderFactory	dbf	= DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// Reject DOCTYPE declarations so opened files cannot pull in external entities
		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

		InputStream is = null;

		// A draft is read as MIME Base64 text only when encode.draft.flag is "Y". With the flag
		// off, a ".draft" file falls through to the plain branch, so it reads back only if
		// saveDraft wrote it under the same flag setting.
		if(file.getName().endsWith(".draft") && "Y".equals(AppConfig.getConfigProperty("encode.draft.flag"))){
			is = java.util.Base64.getMimeDecoder().wrap(new FileInputStream(file));
		}else if ( file.getName().endsWith(".zip") 
				&& ".zip".equals(AppConfig.getConfigProperty("final.save.file.type") ) ){

			is = new ZipInputStream(new FileInputStream(file));
			// The parser reads only this first archive entry, because a ZipInputStream yields just
			// the bytes of its current entry. In an empty archive the entry is null, read returns
			// end of stream at once, and the parse fails on the empty input.
			ZipEntry ze = ((ZipInputStream) is).getNextEntry();
			AppLogger.logger.info( "ze : " + ze );
		} else{
			is = new  BufferedInputStream(new FileInputStream(file));
		}

		Document		doc;
		try {
			doc		= dbf.newDocumentBuilder().parse(is);
		} finally {
			// Closing in finally releases the file handle even when parse throws. In the Base64
			// and zip branches, closing the wrapper also closes the FileInputStream underneath it.
			is.close();
		}
		return doc;
	}


	/**
	 * Same as the two-argument form, with the JAXB package taken from jaxb.context.package.name.
	 */
	public static Object unmarshal( File xmlFile ) throws Exception {
		String pckg = AppConfig.getConfigProperty("jaxb.context.package.name");
		return unmarshal(xmlFile,pckg);
	}

	/**
	 * Returns the form entity held in xmlFile, or null when the file's assessment year and form
	 * name do not match the configured values. A new JAXB context is built from pckg on every
	 * call. Parse and JAXB errors propagate as exceptions rather than turning into null.
	 */
	public static Object unmarshal( File xmlFile , String pckg ) throws Exception {

		Document document = getDocument(xmlFile);

		String assement = null;
		String formName = null;

		// The wildcard namespace matches AssessmentYear and FormName by local name in any
		// namespace. The second pair uses getElementsByTagName, which compares qualified names, so
		// it finds only elements written with the ITRForm prefix.
		NodeList nList = document.getElementsByTagNameNS("*", "AssessmentYear");
		NodeList nList1 = document.getElementsByTagNameNS("*", "FormName");

		NodeList exlList = document.getElementsByTagName("ITRForm:AssessmentYear");
		NodeList exlList1 = document.getElementsByTagName("ITRForm:FormName");

		// Each loop keeps the text of its last match, and the prefixed lists are read after the
		// namespace-wide ones, so a prefixed element decides the value. For example, FormName
		// elements with the texts "A" and then "B" leave formName as "B". With no match the value
		// stays null, and a null never equals a configured name, so the file is rejected.
		for (int temp = 0; temp < nList.getLength(); temp++){

			Node node = nList.item(temp);
			assement = node.getTextContent();
		}

		for (int temp1 = 0; temp1 < nList1.getLength(); temp1++){

			Node node = nList1.item(temp1);
			formName = node.getTextContent();
		}

		for (int temp = 0; temp < exlList.getLength(); temp++){

			Node node = exlList.item(temp);
			assement = node.getTextContent();
		}

		for (int temp1 = 0; temp1 < exlList1.getLength(); temp1++){

			Node node = exlList1.item(temp1);
			formName = node.getTextContent();
		}

		// The local name drops any prefix. It is available here because getDocument parsed the
		// file namespace-aware.
		String rootName = document.getDocumentElement().getLocalName();


		// An ITR file must match the ITR and assessment year; any other form's file must carry the
		// form name this form writes (xml.form.name) and have a root of the form's own package.
		boolean itrFile = (rootName != null) && (rootName.toUpperCase().startsWith("ITR"));
		// && binds tighter than ||, so this reads as (ITR root and matching year and matching ITR
		// name) or (non-ITR root and matching xml.form.name). The root test upper-cases first, so
		// a root named "itr1" counts as ITR. For example, an ITR root with the right year but a
		// FormName other than the configured ITR value falls to the non-ITR branch, which rejects
		// it, and null is returned.
		if( itrFile &&
				AppConfig.getConfigProperty("xml.assessment.year").equals(assement) &&
				AppConfig.getConfigProperty("ITR").equals(formName) ||
				!itrFile && (rootName != null) && AppConfig.getConfigProperty("xml.form.name").equals(formName)){

			JAXBContext		jaxbContext		= JAXBContext.newInstance(pckg);
			Unmarshaller	unmarshaller	= jaxbContext.createUnmarshaller();

			// The unmarshaller reads straight from the DOM already parsed, so the file is not
			// opened a second time.
			Object root  = unmarshaller.unmarshal(document);

			JAXBElement<Object>	obj			= null;
			Object				jaxbModel	= null;

			// Depending on how the root is mapped, JAXB may hand back the entity wrapped in a
			// JAXBElement. Unwrapping means callers get the bare entity either way.
			if ( root instanceof JAXBElement ){
				obj 		= (JAXBElement<Object>) root;
				jaxbModel	= obj.getValue();
			}else{
				jaxbModel = root;
			}
			return jaxbModel;
		}


		// Null here means the file belongs to another form or year. A parse or binding failure
		// would have thrown instead.
		return null;
	}

	// Reads the Form 15CB XML imported into part C of Form 15CA; null when the file is no Form 15CB
	public static Object unmarshalForm15CB( File xmlFile , String pckg ) throws Exception {

		Document document = getDocument(xmlFile);

		// The root's local name must be exactly "FORM15CB", upper case, in any namespace. Unlike
		// unmarshal, the result is returned as the unmarshaller gives it, so it may still be a
		// JAXBElement wrapper.
		if( !"FORM15CB".equals(document.getDocumentElement().getLocalName()) ){
			return null;
		}
		JAXBContext		jaxbContext		= JAXBContext.newInstance(pckg);
		Unmarshaller	unmarshaller	= jaxbContext.createUnmarshaller();

		return unmarshaller.unmarshal(document);
	}

	/**
	 * Writes a keyed hash of the output file's current bytes into the first Digest element of doc,
	 * then rewrites the file. The hash is taken from the file on disk, not from doc, so any
	 * rewrite that changes content, such as removeExtraTags, has to happen before this call.
	 */
	public static void setDigestToFile( Document doc	) {
		try {

			// The iteration count and key are stored encrypted in the configuration and decrypted
			// on every call. The count must decrypt to a decimal integer, or parseInt throws and
			// no digest is written.
			String hash = CryptoHelper.createHash(new FileInputStream(RefHolders.outputFileSave), 
					Integer.parseInt(CryptoHelper.decrypt(AppConfig.getConfigProperty("efiling.digest.java.iteration.key"))),
					CryptoHelper.decrypt(AppConfig.getConfigProperty("efiling.digest.java.key")));

			// getElementsByTagName compares qualified names, so only an unprefixed Digest element
			// is found. With none, item(0) is null, this call throws, and the catch below leaves
			// the file without a new digest.
			doc.getElementsByTagName("Digest").item(0).setTextContent(hash);

			// The file now carries the digest. doc keeps the value too, which is why generateXml's
			// final write from doc still includes it.
			writeToFile(RefHolders.outputFileSave,doc);
		} catch (Exception e) {
			// Failures are only logged, so generateXml goes on to schema validation with whatever
			// the file holds at that point.
			AppLogger.logger.log(Level.SEVERE, "Error in xmlutil.setDigestToFile()" , e);
		}
	}

	// Removes empty or incomplete optional elements and rewrites the output file
	public static void removeExtraTags( Document doc	) {
		try {

			doc.getElementsByTagName("*").item(0);
			// n is the node at index 1 under the document's first child. In the indented output
			// that generateXml marshals, index 0 of the root's child list is a whitespace text
			// node. So n is the root's first child element, and the sections checked below are its
			// children.
			Node n 		= doc.getChildNodes().item(0).getChildNodes().item(1);


			// Every check below reads n.getChildNodes().item(l) afresh. Child lists are live, so
			// once a section is removed, the next sibling slides into index l and later checks in
			// the same pass see that node. In indented output that sibling is a whitespace text
			// node, whose null local name matches no check.
			for (int l=0;l<n.getChildNodes().getLength();l++) {

				AppLogger.logger.info("XML_GEN:::");
				// Empty PinCode, ZipCode and Phone elements inside Address are removed. Throughout
				// this method, "empty" means no child nodes at all, as in <PinCode/>. An element
				// holding any text, even "0", stays.
				if("PersonalInfo".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;
					for(int i=0;i<nodelist.getLength();i++){
						if("Address".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							NodeList nodelist2 = nodelist.item(i).getChildNodes() ;
							for(int j=0;j<nodelist2.getLength();j++){
								if("PinCode".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
									nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
								}
								if("ZipCode".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
									nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
								}
								if("Phone".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
									nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
								}
							}
						}
					}
				}
				// An empty AckNoOriginalReturn is removed, and so is an AssesseeRep with no child
				// nodes.
				if("FilingStatus".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					AppLogger.logger.info("XML::FilingStatus");
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist2 = node1.getChildNodes() ;
					for(int j=0;j<nodelist2.getLength();j++){
						if("AckNoOriginalReturn".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
							nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
						}

						if("AssesseeRep".equalsIgnoreCase(nodelist2.item(j).getLocalName())){
							AppLogger.logger.info("XML::AssesseeRep");
							if(nodelist2.item(j).getChildNodes().getLength() == 0){
								nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
							}
						}
					}
				}
				// Both flags live across the whole TaxPaid section. An empty OthersInc sets both
				// at once. Otherwise each empty OthNatOfInc is removed and sets tmpFlag; from then
				// on, the OthersIncDtls being scanned and every later one are removed and
				// taxPaidFlag is set. Once taxPaidFlag is set, the whole OthersInc goes and the
				// scan of that TaxesPaid stops. For example, a single detail with an empty
				// OthNatOfInc takes its OthersInc with it.
				if("TaxPaid".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;
					boolean tmpFlag = false ;
					boolean taxPaidFlag = false ;
					for(int i=0;i<nodelist.getLength();i++){
						if("TaxesPaid".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							NodeList nodelist2 = nodelist.item(i).getChildNodes() ;
							for(int j=0;j<nodelist2.getLength();j++){
								if("OthersInc".equalsIgnoreCase(nodelist2.item(j).getLocalName())){
									if(nodelist2.item(j).getChildNodes().getLength() == 0){
										tmpFlag = true;
										taxPaidFlag = true;
									}
									NodeList nodelist3 = nodelist2.item(j).getChildNodes() ;
									for(int j1=0;j1<nodelist3.getLength();j1++){
										if("OthersIncDtls".equalsIgnoreCase(nodelist3.item(j1).getLocalName())){
											NodeList nodelist4 = nodelist3.item(j1).getChildNodes() ;
											for(int j2=0;j2<nodelist4.getLength();j2++){
												if("OthNatOfInc".equalsIgnoreCase(nodelist4.item(j2).getLocalName()) 
														&& nodelist4.item(j2).getChildNodes().getLength() == 0){
													tmpFlag = true;
													nodelist4.item(j2).getParentNode().removeChild(nodelist4.item(j2));
												}
											}
											if(tmpFlag){
												nodelist3.item(j1).getParentNode().removeChild(nodelist3.item(j1));
												taxPaidFlag = true;
											}
										}
									}
									if(taxPaidFlag){
										nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
										break;
									}
								}
							}
						}
					}
				}

				// The three flags accumulate across every AddtnlBankDetails in this Refund. Once
				// IFSCCode, BankName and BankAccountNo have each been found empty and removed, the
				// AddtnlBankDetails being scanned is removed too, and the scan of that
				// BankAccountDtls ends. For example, a block where only BankName is empty sets one
				// flag and keeps the block.
				if("Refund".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;

					boolean tmptFlag2 = false ;
					boolean tmptFlag3 = false ;
					boolean tmptFlag4 = false ;
					for(int i=0;i<nodelist.getLength();i++){
						if("BankAccountDtls".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							NodeList nodelist3 = nodelist.item(i).getChildNodes() ;
							for(int j2=0;j2<nodelist3.getLength() && nodelist3.item(j2) != null;j2++){
								if(nodelist3.item(j2) != null && "AddtnlBankDetails".equalsIgnoreCase(nodelist3.item(j2).getLocalName())){
									NodeList nodelist2 = nodelist3.item(j2).getChildNodes() ;		
									for(int j=0;j<nodelist2.getLength();j++){
										if("IFSCCode".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
											nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
											tmptFlag2 = true;
										}
										if("BankName".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
											nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
											tmptFlag3 = true;
										}
										if("BankAccountNo".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
											nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
											tmptFlag4 = true;
										}
									}	
									if(tmptFlag2 && tmptFlag3 && tmptFlag4) {
										nodelist3.item(j2).getParentNode().removeChild(nodelist3.item(j2));
										break;
									}
								}
								if("ForeignBankDetails".equalsIgnoreCase(nodelist.item(i).getLocalName())&& nodelist.item(i).getChildNodes().getLength() == 0){
									nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
									break;
								}
							}	
						}
					}
				}
				// Empty Section80DUsrType entries under UsrDeductUndChapVIA are removed; the
				// enclosing elements stay.
				if("IncomeDeductions".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;
					for(int i=0;i<nodelist.getLength();i++){
						if("UsrDeductUndChapVIA".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							NodeList nodelist2 = nodelist.item(i).getChildNodes() ;
							for(int j=0;j<nodelist2.getLength();j++){
								if("Section80DUsrType".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
									nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
								}
							}
						}
					}
				}


				// A second check on the same IncomeDeductions slot removes AllwncExemptUs10Dtls
				// and OthersIncDtlsOthSrc entries that have no child nodes. The log lines record
				// each entry's child count before the decision.
				if("IncomeDeductions".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node6 = n.getChildNodes().item(l);
					for (int i=0;i<node6.getChildNodes().getLength();i++) {
						if("AllwncExemptUs10".equalsIgnoreCase(node6.getChildNodes().item(i).getLocalName())){
							Node node7 = node6.getChildNodes().item(i);
							for (int j=0;j<node7.getChildNodes().getLength();j++) {
								if("AllwncExemptUs10Dtls".equalsIgnoreCase(node7.getChildNodes().item(j).getLocalName())){
									Node node8 = node7.getChildNodes().item(j);
									AppLogger.logger.info("AllwncExemptUs10Dtls ::" + node8.getChildNodes().getLength());
									if (node8.getChildNodes().getLength()==0) {
										node8.getParentNode().removeChild(node8);
									}
								}
							}
						}
						if("OthersInc".equalsIgnoreCase(node6.getChildNodes().item(i).getLocalName())){
							Node node7 = node6.getChildNodes().item(i);
							for (int j=0;j<node7.getChildNodes().getLength();j++) {
								if("OthersIncDtlsOthSrc".equalsIgnoreCase(node7.getChildNodes().item(j).getLocalName())){
									Node node8 = node7.getChildNodes().item(j);
									AppLogger.logger.info("OthersIncDtlsOthSrc ::" + node8.getChildNodes().getLength());
									if (node8.getChildNodes().getLength()==0) {
										node8.getParentNode().removeChild(node8);
									}
								}
							}
						}
					}
				}
				// TaxReturnPreparer is kept only if it has at least one IdentificationNoOfTRP
				// child. A preparer section without one, or with no nodes at all, is removed
				// whole.
				if("TaxReturnPreparer".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					int count2 = 0;
					for (int k=0;k<node2.getChildNodes().getLength();k++) {
						if("IdentificationNoOfTRP".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							count2++;
						}	
					}
					if(node2.getChildNodes().getLength()==0 || count2 == 0){
						node2.getParentNode().removeChild(node2);
					}
				}
				// For every element child of Schedule80G, this counts its DoneeWithPan children. x
				// turns to 1 at the first DoneeWithPan seen and stays 1 for later children. A
				// child is removed if it has exactly one node and no donee has been seen yet, or
				// if it has no donee and a node count other than one. For example, an empty
				// category (0 nodes) goes, while a total holding only text (1 node) stays only
				// when an earlier sibling held a donee.
				if("Schedule80G".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node1 = n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes();
					int count1=0;
					int x=0;
					for (int i=0;i<nodelist.getLength();i++) { 
						if(nodelist.item(i).getLocalName()!=null){
							NodeList nodelist3 = nodelist.item(i).getChildNodes();
							int count = 0;
							for (int j=0;j<nodelist3.getLength();j++) {
								if("DoneeWithPan".equalsIgnoreCase(nodelist3.item(j).getLocalName())){
									count++;
									x=1;
								}
							}
							if((nodelist3.getLength()==1 && x==0) ||(count == 0 && nodelist3.getLength()!=1 )){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}
					}
					// Counts the element children left after those removals. If none remain,
					// Schedule80G itself is removed.
					for(int k=0;k<node1.getChildNodes().getLength();k++){
						if(node1.getChildNodes().item(k).getLocalName()!=null){
							count1++;
						}
					}
					if(node1.getChildNodes().getLength()==0 || count1 == 0){
						node1.getParentNode().removeChild(node1);
					}
				}
				// Empty DonationDtlsSciRsrchRuralDev entries are removed and the rest are counted.
				// With none counted, the schedule is removed. The removal goes through n's slot l,
				// which still holds node2 at that moment.
				if("Schedule80GGA".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					int count2 = 0;
					for (int k=0;k<node2.getChildNodes().getLength();k++) {
						if("DonationDtlsSciRsrchRuralDev".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							if(node2.getChildNodes().item(k).getChildNodes().getLength()==0){
								n.getChildNodes().item(l).removeChild(node2.getChildNodes().item(k));
							}else{
								count2++;
							}
						}	
					}
					if(node2.getChildNodes().getLength()==0 || count2 == 0){
						node2.getParentNode().removeChild(node2);
					}
				}
				// Empty InvstDpstPymntDtlSysCalc and InvstDpstPymntDtlUsr entries under ScheduleDI
				// are removed; the schedule itself always stays.
				if("ScheduleDI".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist2 = node1.getChildNodes() ;
					for(int j=0;j<nodelist2.getLength();j++){
						if("InvstDpstPymntDtlSysCalc".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
							nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
						}	
						if("InvstDpstPymntDtlUsr".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
							nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
						}
					}
				}
				// This second Schedule80G check runs only if the first one left a Schedule80G in
				// slot l. Inside each DoneeWithPan, empty DoneeWithPanName, DoneePAN and
				// EligibleDonationAmt elements are removed. Inside AddressDetail, empty
				// AddrDetail, CityOrTownOrDistrict and StateCode elements are removed.
				if("Schedule80G".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;
					Boolean tmptFlag2 = false ;
					Boolean tmptFlag1 = false;
					Boolean tmptFlag4 = false ;
					Boolean tmptFlag5 = false ;
					Boolean tmptFlag6 = false ;
					Boolean tmptFlag7 = false ;
					Boolean tmptFlag8 = false ;
					Boolean tmptFlag9 = false ;
					Boolean tmptFlag10 = false ;
					Boolean tmptFlag11 = false ;
					Boolean tmptFlag12 = false ;
					Boolean tmptFlag13 = false ;
					Boolean tmptFlag14 = false ;
					Boolean tmptFlag15 = false ;			
					for(int i=0;i<nodelist.getLength();i++){
						NodeList nodelist2 = nodelist.item(i).getChildNodes() ;
						for(int i1=0;i1<nodelist2.getLength();i1++){
							if("DoneeWithPan".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								tmptFlag2 = false;
								NodeList nodelist3 = nodelist2.item(i1).getChildNodes() ;
								for(int i2=0;i2<=nodelist3.getLength() && nodelist2.item(i1).getChildNodes().item(i2) != null;i2++){
									if("DoneeWithPanName".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getLocalName()) 
											&& nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().getLength() == 0){
										nodelist2.item(i1).getChildNodes().item(i2).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2));
									}
									if( "DoneePAN".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getLocalName()) 
											&& nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().getLength() == 0){
										nodelist2.item(i1).getChildNodes().item(i2).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2));
									}
									if("AddressDetail".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getLocalName())){
										nodelist2.item(i1).getChildNodes().item(i2).getChildNodes();
										for(int i3=0;i3<nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().getLength();i3++){
											if("AddrDetail".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getLocalName()) && nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getChildNodes().getLength() == 0){
												nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3));
											}
											if("CityOrTownOrDistrict".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getLocalName()) 
													&& nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getChildNodes().getLength() == 0){
												nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3));
												tmptFlag2 = true;
											}
											if("StateCode".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getLocalName()) && nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getChildNodes().getLength() == 0){
												nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3));
											}
										}
										// tmptFlag2 is set only by an empty CityOrTownOrDistrict,
										// so that case alone removes the AddressDetail. The break
										// then ends the scan of this donee's children.
										if(tmptFlag2 && tmptFlag2 && tmptFlag2){
											nodelist2.item(i1).getChildNodes().item(i2).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2));
											break;
										}
									}
									if("EligibleDonationAmt".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getLocalName()) && nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().getLength() == 0){
										nodelist2.item(i1).getChildNodes().item(i2).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2));
										tmptFlag4 = true;
									}
								}
								// The same flag then removes the whole DoneeWithPan. tmptFlag2 is
								// cleared at the start of each donee, so one incomplete address
								// does not affect the next donee.
								if(tmptFlag2 && tmptFlag2){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotEligibleDon100Percent".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								// Each Tot total inside a category is kept only when the
								// category's node at index 1 has a child at index 1. In indented
								// output, that is the category's first element and that element's
								// first child element. When the test fails, the total is removed.
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag5 = true;
								}
								if(!tmptFlag5){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotDon100Percent".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag6 = true;
								}
								if(!tmptFlag6){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotEligibleDon50Percent".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag7 = true;
								}
								if(!tmptFlag7){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotDon50PercentNoApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag8 = true;
								}
								if(!tmptFlag8){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotEligibleDon100PercentApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag9 = true;
								}
								if(!tmptFlag9){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotDon100PercentApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag10 = true;
								}
								if(!tmptFlag10){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotEligibleDon50PercentApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag11 = true;
								}
								if(!tmptFlag11){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotDon50PercentApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag12 = true;
								}
								if(!tmptFlag12){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}
						}if("Don100Percent".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							if(nodelist2.item(1).getChildNodes().item(1) != null){
								tmptFlag1=true;
							}if(!tmptFlag1){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}if("Don100PercentApprReqd".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							tmptFlag13 = false ;
							if(nodelist2.item(1).getChildNodes().item(1) != null){
								tmptFlag13 = true;
							}
							if(!tmptFlag13){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}		
						}if("Don50PercentNoApprReqd".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							tmptFlag14 = false ;
							if(nodelist2.item(1).getChildNodes().item(1) != null){
								tmptFlag14 = true;
							}
							if(!tmptFlag14){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}if("Don50PercentApprReqd".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							tmptFlag15 = false ;
							if(nodelist2.item(1).getChildNodes().item(1) != null){
								tmptFlag15 = true;
							}
							if(!tmptFlag15){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}	
						}
						// The two grand totals go when none of the four categories has survived at
						// this point in the scan. After the scan, the whole Schedule80G goes under
						// the same rule.
						if("TotalEligibleDonationsUs80G".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							if(!tmptFlag1 && !tmptFlag13 && !tmptFlag14 && !tmptFlag15){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}if("TotalDonationsUs80G".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							if(!tmptFlag1 && !tmptFlag13 && !tmptFlag14 && !tmptFlag15){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}
					}
					if(!tmptFlag1 && !tmptFlag13 && !tmptFlag14 && !tmptFlag15){
						node1.getParentNode().removeChild(node1);
					}
				}
				// NatOfBus and ScheduleGC are removed only when they contain no node of any kind;
				// whitespace text counts as a node here.
				if("NatOfBus".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					if(node2.getChildNodes().getLength()==0){
						node2.getParentNode().removeChild(node2);
					}
				}				
				if("ScheduleGC".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					if(node2.getChildNodes().getLength()==0){
						node2.getParentNode().removeChild(node2);
					}
				}
				// Empty presumptive-income entries and an empty NoBooksOfAccBS are removed.
				// ScheduleBP itself goes only if its child list is then empty, and the text nodes
				// between elements count toward that length.
				if("ScheduleBP".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					int count2 = 0;
					for (int k=0;k<node2.getChildNodes().getLength();k++) {
						if("PersumptiveInc44AD".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							Node node2a = node2.getChildNodes().item(k);
							if(node2a.getChildNodes().getLength()==0){
								node2a.getParentNode().removeChild(node2a);
							}
						}
						if("PersumptiveInc44ADA".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							Node node2a = node2.getChildNodes().item(k);
							if(node2a.getChildNodes().getLength()==0){
								node2a.getParentNode().removeChild(node2a);
							}
						}
						if("PersumptiveInc44AE".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							Node node2a = node2.getChildNodes().item(k);
							if(node2a.getChildNodes().getLength()==0){
								node2a.getParentNode().removeChild(node2a);
							}
						}
						if("NoBooksOfAccBS".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							Node node2a = node2.getChildNodes().item(k);
							if(node2a.getChildNodes().getLength()==0){
								node2a.getParentNode().removeChild(node2a);
							}
						}

					}
					if(node2.getChildNodes().getLength()==0){
						node2.getParentNode().removeChild(node2);
					}
				}
				// Same pattern as Schedule80GGA: empty TDSonSalary entries are removed, non-empty
				// ones are counted, and TDSonSalaries goes when none is counted.
				if("TDSonSalaries".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					int count2 = 0;
					for (int k=0;k<node2.getChildNodes().getLength();k++) {
						if("TDSonSalary".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							if(node2.getChildNodes().item(k).getChildNodes().getLength()==0){
								n.getChildNodes().item(l).removeChild(node2.getChildNodes().item(k));
							}else{
								count2++;
							}
						}	
					}
					if(node2.getChildNodes().getLength()==0 || count2 == 0){
						node2.getParentNode().removeChild(node2);
					}

				}
				// TaxExmpIntIncDtls stays only if some OthersInc child holds at least one
				// OthersIncDtls. Nothing inside it is removed.
				if("TaxExmpIntIncDtls".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node3 = n.getChildNodes().item(l);
					int count3 = 0;
					for (int k=0;k<node3.getChildNodes().getLength();k++) {
						if("OthersInc".equalsIgnoreCase(node3.getChildNodes().item(k).getLocalName())){		
							Node node4 = node3.getChildNodes().item(k);
							for (int k1=0;k1<node4.getChildNodes().getLength();k1++) {
								if("OthersIncDtls".equalsIgnoreCase(node4.getChildNodes().item(k1).getLocalName())){
									count3++;
								}	
							}
						}
					}
					if(node3.getChildNodes().getLength()==0 || count3 == 0){
						node3.getParentNode().removeChild(node3);
					}
				}
				// The section is kept when it has any TDSonOthThanSalDtls or TDSonOthThanSal
				// child; both names add to the same count.
				if("TDSonOthThanSals".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node3 = n.getChildNodes().item(l);
					int count3 = 0;
					for (int k=0;k<node3.getChildNodes().getLength();k++) {	
						if("TDSonOthThanSalDtls".equalsIgnoreCase(node3.getChildNodes().item(k).getLocalName())){
							count3++;
						}
						if("TDSonOthThanSal".equalsIgnoreCase(node3.getChildNodes().item(k).getLocalName())){
							count3++;
						}
					}
					if(node3.getChildNodes().getLength()==0 || count3 == 0){
						node3.getParentNode().removeChild(node3);
					}
				}
				// ScheduleTCS, ScheduleTDS3Dtls, TaxPayments and ScheduleIT follow one rule. Each
				// section goes unless it has at least one entry of its list element, which is TCS,
				// TDS3Details, TaxPayment and TaxPayment respectively.
				if("ScheduleTCS".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node4 = n.getChildNodes().item(l);
					int count4 = 0;
					for (int k=0;k<node4.getChildNodes().getLength();k++) {	
						if("TCS".equalsIgnoreCase(node4.getChildNodes().item(k).getLocalName())){
							count4++;
						}
					}
					if(node4.getChildNodes().getLength()==0 || count4 == 0){
						node4.getParentNode().removeChild(node4);
					}
				}
				if("ScheduleTDS3Dtls".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node3 = n.getChildNodes().item(l);
					int count3 = 0;
					for (int k=0;k<node3.getChildNodes().getLength();k++) {
						if("TDS3Details".equalsIgnoreCase(node3.getChildNodes().item(k).getLocalName())){
							count3++;
						}
					}
					if(node3.getChildNodes().getLength()==0 || count3 == 0){
						node3.getParentNode().removeChild(node3);
					}
				}
				if("TaxPayments".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node4 = n.getChildNodes().item(l);
					int count4 = 0;
					for (int k=0;k<node4.getChildNodes().getLength();k++) {
						if("TaxPayment".equalsIgnoreCase(node4.getChildNodes().item(k).getLocalName())){
							count4++;
						}
					}
					if(node4.getChildNodes().getLength()==0 || count4 == 0){
						node4.getParentNode().removeChild(node4);
					}
				}
				if("ScheduleIT".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node5 = n.getChildNodes().item(l);
					int count5 = 0;
					for (int k=0;k<node5.getChildNodes().getLength();k++) {
						if("TaxPayment".equalsIgnoreCase(node5.getChildNodes().item(k).getLocalName())){
							count5++;
						}
					}
					if(node5.getChildNodes().getLength()==0 || count5 == 0){
						node5.getParentNode().removeChild(node5);
					}
				}

				if("Refund".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node6 = n.getChildNodes().item(l);
					for (int i=0;i<node6.getChildNodes().getLength();i++) {	
						if("BankAccountDtls".equalsIgnoreCase(node6.getChildNodes().item(i).getLocalName())){
							Node node7 = node6.getChildNodes().item(i);
							for(int j=0;j<node7.getChildNodes().getLength();j++){
								if("PriBankDetails".equalsIgnoreCase(node7.getChildNodes().item(j).getLocalName())){
									Node node8 = node7.getChildNodes().item(j);
									if (node8.getChildNodes().getLength()!=0) {
										node8.getParentNode().removeChild(node8);
									}
								}
								// A ForeignBankDetails with no child nodes is removed from
								// BankAccountDtls.
								if("ForeignBankDetails".equalsIgnoreCase(node7.getChildNodes().item(j).getLocalName())){
									Node node8 = node7.getChildNodes().item(j);
									if (node8.getChildNodes().getLength()==0) {
										node8.getParentNode().removeChild(node8);
									}
								}	
							}	
						}
					}
				}						
			}


			// This write runs only if every check above finished without throwing. Any exception
			// skips it, leaving the file as last written, though doc may already hold some of the
			// removals.
			writeToFile(RefHolders.outputFileSave,doc);
		} catch (Exception e) {
			AppLogger.logger.log(Level.SEVERE, "Error in xmlutil.removeExtraTags()" , e);
		}
	}

	/**
	 * Marshals the form's entity to a file and validates it against the configured XSD. For ITR
	 * entities, the file is first cleaned and stamped with its digest. isSubmit chooses a random
	 * temp file instead of asking the user, and it must not be null because it is unboxed. On
	 * success, the changed state of Form.getForm() is cleared and FormPlayerController.flag is
	 * set. A cancelled dialog does nothing.
	 */
	public static void generateXml(Form form, Boolean isSubmit ) throws IOException, JAXBException, SAXException{

		if(isSubmit){

			SecureRandom secureRandom = new SecureRandom();
			// The prefix is "FORM" plus a random int, which may be negative, for example
			// "FORM-1234". createTempFile inserts its own unique digits between prefix and suffix,
			// so repeated prefixes do not clash.
			RefHolders.outputFileSave	= File.createTempFile("FORM"+secureRandom.nextInt(),SAVE_FILE_TYPE);
		}else{
			// Null when the user cancels the dialog, which skips everything below.
			RefHolders.outputFileSave = JfxCommonUtil.saveFileDialog(SAVE_FILE_TYPE, SAVE_FILE_TYPE_DESC);
		}
		if(RefHolders.outputFileSave != null){
			// Collects the marshaller's validation events, so the catch below can show their
			// message.
			XmlValidationHandler validationHandler = new XmlValidationHandler();
			try {
				Object obj = form.getEntity();

				// The context is built from the entity's runtime class, so any form entity
				// marshals without a configured package.
				JAXBContext		jaxbContext		= JAXBContext.newInstance( obj.getClass() );
				Marshaller		marshaller		= jaxbContext.createMarshaller();

				// Set XmlValidationHandler as handler for marshalling/validation errors
				marshaller.setEventHandler(validationHandler);
				marshaller.setProperty( Marshaller.JAXB_FORMATTED_OUTPUT, true );

				marshaller.marshal( obj , RefHolders.outputFileSave);

				// Reparses the marshalled file into the static doc, which the cleanup, the digest
				// and the final write all share.
				setDocument(RefHolders.outputFileSave);
				// ITR entities are recognised by the class's simple name, case-insensitively; for
				// example, a class named Itr1 counts.
				boolean itr = obj.getClass().getSimpleName().toUpperCase().startsWith("ITR");
				if (itr) {
					// Order matters here. removeExtraTags rewrites the file from doc, and
					// setDigestToFile hashes that rewritten file, so swapping them would hash
					// content that the cleanup later changes.
					removeExtraTags(doc);

					setDigestToFile(doc);
				}

				// Validates the file on disk, which for ITR entities already holds the cleanup and
				// the digest.
				boolean isSchemaValid = validateXMLSchema(RefHolders.outputFileSave);

				if(isSchemaValid) {

					Form.getForm().setChanged(false);
					AppLogger.logger.info( "value of isSubmit :: " + isSubmit );

					// Submits show no dialog, and non-ITR saves get a plain message. ITR saves
					// pick the upload instructions from RefHolders.flag_139 being 1, 2 or 0; any
					// other value shows nothing.
					if (!isSubmit && !itr) {
						DialogUtil.showInfoWithTitle("Success", "XML saved successfully.");
					}

					else if (!isSubmit && RefHolders.flag_139 == 1 ) {

						DialogUtil.showInfoWithTitle("Success", "ITR XML saved successfully.\n" + "\n" + 
								"To upload the XML,\n"+"Go to https://incometaxindiaefiling.gov.in --> Login --> e-File --> Rectification.");

					}

					else if (!isSubmit && RefHolders.flag_139 == 2 ) {
						DialogUtil.showInfoWithTitle("Success", "ITR XML saved successfully.\n" + "\n" + 
								"To upload the XML,\n"+"Go to https://incometaxindiaefiling.gov.in --> Login --> e-File --> Response to notice u/s139(9).");

					}
					else if (!isSubmit && RefHolders.flag_139 == 0 ){
						DialogUtil.showInfoWithTitle("Success", "ITR XML saved successfully.\n" + "\n" + 
								"To upload the XML,\n"+"Go to https://incometaxindiaefiling.gov.in --> Login --> e-File --> Income Tax Return.");
					}

					// Rewrites the file from doc. For ITR entities, doc is unchanged since
					// setDigestToFile wrote it. For other entities, this replaces the marshaller's
					// output with the transformer's serialisation of the same tree.
					writeToFile(RefHolders.outputFileSave,doc);


					FormPlayerController.flag = true;
				} else {
					AppLogger.logger.info( "XML Schema is invalid" );
					// The schema errors go only to the log, from validateXMLSchema; the user sees
					// this fixed text.
					DialogUtil.showErrorMessage( (itr ? "ITR" : "Form") + " is validated with errors." +
							"Please verify/rectify from the right pane and proceed.");
				}
			} catch (Exception e) {

				// Reached on marshalling, parsing or writing failures. The dialog shows whatever
				// the validation handler recorded during marshalling.
				AppLogger.logger.info("validationHandler " + validationHandler.getErrorMessage() );
				AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);

				DialogUtil.showErrorMessage(validationHandler.getErrorMessage());
			}
		}
	}

	
	/**
	 * Asks for a ".draft" target and saves there. A cancelled dialog gives null, which the
	 * overload ignores.
	 */
	public static void saveDraft(Form form) throws IOException, JAXBException, SAXException, ParserConfigurationException{

		saveDraft(form, JfxCommonUtil.saveFileDialog(".draft", "XML file"));
	}

	/**
	 * Marshals the form's entity to xmlFile, Base64-encoded when the flag says so. For ITR
	 * entities it then runs removeExtraTags_draft, and it always reports success at the end.
	 * Marshalling and file exceptions propagate to the caller, and the static doc is not touched.
	 */
	public static void saveDraft(Form form, File xmlFile) throws IOException, JAXBException, SAXException, ParserConfigurationException{

		if(xmlFile != null){
			if(!xmlFile.exists())
				xmlFile.createNewFile();

			Object obj = form.getEntity();
			AppLogger.logger.info("value of entity" + obj.toString());
			JAXBContext		jaxbContext	= JAXBContext.newInstance( obj.getClass() );
			Marshaller		marshaler	= jaxbContext.createMarshaller();

			marshaler.setProperty( Marshaller.JAXB_FORMATTED_OUTPUT, true );
			OutputStream  os = null;
			// Mirrors the read side in getDocument: the same extension and flag test chooses MIME
			// Base64, so a draft reads back only under the same encode.draft.flag setting.
			if(xmlFile.getName().endsWith(".draft") && "Y".equals(AppConfig.getConfigProperty("encode.draft.flag"))){
				AppLogger.logger.info("inside if of outputstream");
				os= java.util.Base64.getMimeEncoder().wrap(new BufferedOutputStream(new FileOutputStream(xmlFile)));
			}else{
				AppLogger.logger.info("inside else of outputstream");
				os= new BufferedOutputStream(new FileOutputStream(xmlFile));
			}

			marshaler.marshal(obj,os);

			// Closing flushes the buffer and, in the Base64 branch, the encoder's final padding.
			// The file must be complete here because removeExtraTags_draft reparses it from disk.
			os.close();
			
			if (obj.getClass().getSimpleName().toUpperCase().startsWith("ITR"))
				removeExtraTags_draft(xmlFile);

			Form.getForm().setChanged(false);
			// The success message appears even when the draft cleanup failed, since that method
			// only logs its errors.
			DialogUtil.showInfoWithTitle("Success", "Draft saved successfully");
		}
	}

	/**
	 * Returns true only when the file passes the XSD named by xsd.file.path. The XSD is loaded as
	 * a class-path resource resolved against XmlUtil, and the schema is compiled anew on each
	 * call. The default error handler turns the first schema error into a SAXException, which is
	 * logged and reported as false.
	 */
	public static boolean validateXMLSchema( File xmlToBeValidated ) {

		try {
			SchemaFactory	schemaFactory	= SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			Schema			schema			= schemaFactory.newSchema(XmlUtil.class.getResource(AppConfig.getConfigProperty("xsd.file.path")));
			Validator		validator		= schema.newValidator();
			validator.validate(new StreamSource(xmlToBeValidated));
			return true;
		} catch (IOException | SAXException e) {
			AppLogger.logger.log( Level.SEVERE, e.getLocalizedMessage() , e );
			return false;
		}
	}

	/**
	 * Namespace-aware parse from disk into the static doc. Whitespace text nodes are kept, and
	 * removeExtraTags relies on that when it picks children by position.
	 */
	private static void setDocument(File file) throws Exception{

		DocumentBuilderFactory	dbf	= DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		doc  = dbf.newDocumentBuilder().parse(file);
	}


	/**
	 * Serialises doc over outputFile with an identity transform and indentation on, replacing the
	 * file's previous content.
	 */
	private static void writeToFile(File outputFile , Document doc ) throws Exception{
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		StreamResult result = new StreamResult(outputFile);
		DOMSource source = new DOMSource(doc);
		transformer.transform(source, result);
	}




	/**
	 * Draft counterpart of removeExtraTags. It parses xmlFile into a local document, applies a
	 * similar but not identical set of removals, and writes the result back to xmlFile. The local
	 * doc shadows the static field, so generateXml's state is untouched. Any failure before the
	 * write is logged and leaves the file as saveDraft wrote it.
	 */
	public static void removeExtraTags_draft( File xmlFile ) {
		try {
			Document doc = null;
			DocumentBuilderFactory	dbf	= DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			doc  = dbf.newDocumentBuilder().parse(xmlFile);


			doc.getElementsByTagName("*").item(0);
			// Same positional pick as in removeExtraTags: in indented marshaller output, index 1
			// of the root's children is its first child element.
			Node n = doc.getChildNodes().item(0).getChildNodes().item(1);


			// As in removeExtraTags, every check re-reads slot l, so after a removal, later checks
			// in the same pass see the node that moved into it.
			for (int l=0;l<n.getChildNodes().getLength();l++) {

				// Empty PinCode, ZipCode and Phone elements under PersonalInfo's Address are
				// removed, as in the final-file pass.
				if("PersonalInfo".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;
					for(int i=0;i<nodelist.getLength();i++){
						if("Address".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							NodeList nodelist2 = nodelist.item(i).getChildNodes() ;
							for(int j=0;j<nodelist2.getLength();j++){
								if("PinCode".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
									nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
								}
								if("ZipCode".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
									nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
								}
								if("Phone".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
									nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
								}
							}
						}
					}
				}

				// Unlike the final-file pass, only AssesseeRep is examined here; an empty
				// AckNoOriginalReturn stays in the draft.
				if("FilingStatus".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					AppLogger.logger.info("XML::FilingStatus");
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist2 = node1.getChildNodes() ;
					for(int j=0;j<nodelist2.getLength();j++){
						if("AssesseeRep".equalsIgnoreCase(nodelist2.item(j).getLocalName())){
							AppLogger.logger.info("XML::AssesseeRep");
							if(nodelist2.item(j).getChildNodes().getLength() == 0){
								nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
							}
						}
					}
				}

				// Same shared-flag rule as the final-file pass. Once any OthNatOfInc is found
				// empty, that OthersIncDtls and every later one are removed, and then their
				// OthersInc.
				if("TaxPaid".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;
					boolean tmpFlag = false ;
					boolean taxPaidFlag = false ;
					for(int i=0;i<nodelist.getLength();i++){
						if("TaxesPaid".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							NodeList nodelist2 = nodelist.item(i).getChildNodes() ;
							for(int j=0;j<nodelist2.getLength();j++){
								if("OthersInc".equalsIgnoreCase(nodelist2.item(j).getLocalName())){
									if(nodelist2.item(j).getChildNodes().getLength() == 0){
										tmpFlag = true;
										taxPaidFlag = true;
									}
									NodeList nodelist3 = nodelist2.item(j).getChildNodes() ;
									for(int j1=0;j1<nodelist3.getLength();j1++){
										if("OthersIncDtls".equalsIgnoreCase(nodelist3.item(j1).getLocalName())){
											NodeList nodelist4 = nodelist3.item(j1).getChildNodes() ;
											for(int j2=0;j2<nodelist4.getLength();j2++){
												if("OthNatOfInc".equalsIgnoreCase(nodelist4.item(j2).getLocalName()) 
														&& nodelist4.item(j2).getChildNodes().getLength() == 0){
													tmpFlag = true;
													nodelist4.item(j2).getParentNode().removeChild(nodelist4.item(j2));
												}
											}
											if(tmpFlag){
												nodelist3.item(j1).getParentNode().removeChild(nodelist3.item(j1));
												taxPaidFlag = true;
											}
										}
									}
									if(taxPaidFlag){
										nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
										break;
									}
								}
							}
						}
					}
				}

				// Same cumulative three-flag rule for AddtnlBankDetails as in removeExtraTags: the
				// block goes once IFSCCode, BankName and BankAccountNo have all been found empty.
				if("Refund".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;

					boolean tmptFlag2 = false ;
					boolean tmptFlag3 = false ;
					boolean tmptFlag4 = false ;
					for(int i=0;i<nodelist.getLength();i++){
						if("BankAccountDtls".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							NodeList nodelist3 = nodelist.item(i).getChildNodes() ;
							for(int j2=0;j2<nodelist3.getLength() && nodelist3.item(j2) != null;j2++){
								if(nodelist3.item(j2) != null && "AddtnlBankDetails".equalsIgnoreCase(nodelist3.item(j2).getLocalName())){
									NodeList nodelist2 = nodelist3.item(j2).getChildNodes() ;		
									for(int j=0;j<nodelist2.getLength();j++){
										if("IFSCCode".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
											nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
											tmptFlag2 = true;
										}
										if("BankName".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
											nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
											tmptFlag3 = true;
										}
										if("BankAccountNo".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
											nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
											tmptFlag4 = true;
										}
									}	
									if(tmptFlag2 && tmptFlag3 && tmptFlag4) {
										nodelist3.item(j2).getParentNode().removeChild(nodelist3.item(j2));
										break;
									}
								}
								if("ForeignBankDetails".equalsIgnoreCase(nodelist.item(i).getLocalName())&& nodelist.item(i).getChildNodes().getLength() == 0){
									nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
									break;
								}
								if("PriBankDetails".equalsIgnoreCase(nodelist.item(i).getLocalName())&& nodelist.item(i).getChildNodes().getLength() != 0){
									nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
									break;
								}
							}	
						}
					}
				}

				// Same two IncomeDeductions checks as the final-file pass: empty
				// Section80DUsrType, AllwncExemptUs10Dtls and OthersIncDtlsOthSrc entries are
				// removed.
				if("IncomeDeductions".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;
					for(int i=0;i<nodelist.getLength();i++){
						if("UsrDeductUndChapVIA".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							NodeList nodelist2 = nodelist.item(i).getChildNodes() ;
							for(int j=0;j<nodelist2.getLength();j++){
								if("Section80DUsrType".equalsIgnoreCase(nodelist2.item(j).getLocalName()) && nodelist2.item(j).getChildNodes().getLength() == 0){
									nodelist2.item(j).getParentNode().removeChild(nodelist2.item(j));
								}
							}
						}
					}
				}

				if("IncomeDeductions".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node6 = n.getChildNodes().item(l);
					for (int i=0;i<node6.getChildNodes().getLength();i++) {
						if("AllwncExemptUs10".equalsIgnoreCase(node6.getChildNodes().item(i).getLocalName())){
							Node node7 = node6.getChildNodes().item(i);
							for (int j=0;j<node7.getChildNodes().getLength();j++) {
								if("AllwncExemptUs10Dtls".equalsIgnoreCase(node7.getChildNodes().item(j).getLocalName())){
									Node node8 = node7.getChildNodes().item(j);
									AppLogger.logger.info("AllwncExemptUs10Dtls ::" + node8.getChildNodes().getLength());
									if (node8.getChildNodes().getLength()==0) {
										node8.getParentNode().removeChild(node8);
									}
								}
							}
						}
						if("OthersInc".equalsIgnoreCase(node6.getChildNodes().item(i).getLocalName())){
							Node node7 = node6.getChildNodes().item(i);
							for (int j=0;j<node7.getChildNodes().getLength();j++) {
								if("OthersIncDtlsOthSrc".equalsIgnoreCase(node7.getChildNodes().item(j).getLocalName())){
									Node node8 = node7.getChildNodes().item(j);
									AppLogger.logger.info("OthersIncDtlsOthSrc ::" + node8.getChildNodes().getLength());
									if (node8.getChildNodes().getLength()==0) {
										node8.getParentNode().removeChild(node8);
									}
								}
							}
						}
					}
				}

				// A TaxReturnPreparer without any IdentificationNoOfTRP child is removed, as in
				// the final-file pass.
				if("TaxReturnPreparer".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					int count2 = 0;
					for (int k=0;k<node2.getChildNodes().getLength();k++) {
						if("IdentificationNoOfTRP".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							count2++;
						}	
					}
					if(node2.getChildNodes().getLength()==0 || count2 == 0){
						node2.getParentNode().removeChild(node2);
					}
				}

				// Same removals as the second Schedule80G check of removeExtraTags. The draft pass
				// has no counterpart of the first, count-based Schedule80G check, nor of the
				// Schedule80GGA and ScheduleDI checks.
				if("Schedule80G".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node  node1		= n.getChildNodes().item(l);
					NodeList nodelist = node1.getChildNodes() ;

					Boolean tmptFlag2 = false ;
					Boolean tmptFlag1 = false;
					Boolean tmptFlag4 = false ;
					Boolean tmptFlag5 = false ;
					Boolean tmptFlag6 = false ;
					Boolean tmptFlag7 = false ;
					Boolean tmptFlag8 = false ;
					Boolean tmptFlag9 = false ;
					Boolean tmptFlag10 = false ;
					Boolean tmptFlag11 = false ;
					Boolean tmptFlag12 = false ;
					Boolean tmptFlag13 = false ;
					Boolean tmptFlag14 = false ;
					Boolean tmptFlag15 = false ;			

					for(int i=0;i<nodelist.getLength();i++){
						NodeList nodelist2 = nodelist.item(i).getChildNodes() ;
						for(int i1=0;i1<nodelist2.getLength();i1++){
							if("DoneeWithPan".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								tmptFlag2 = false;
								NodeList nodelist3 = nodelist2.item(i1).getChildNodes() ;
								for(int i2=0;i2<=nodelist3.getLength() && nodelist2.item(i1).getChildNodes().item(i2) != null;i2++){
									if("DoneeWithPanName".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getLocalName()) 
											&& nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().getLength() == 0){
										nodelist2.item(i1).getChildNodes().item(i2).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2));
									}

									if( "DoneePAN".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getLocalName()) 
											&& nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().getLength() == 0){
										nodelist2.item(i1).getChildNodes().item(i2).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2));
									}

									if("AddressDetail".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getLocalName())){
										nodelist2.item(i1).getChildNodes().item(i2).getChildNodes();
										for(int i3=0;i3<nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().getLength();i3++){
											if("AddrDetail".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getLocalName()) && nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getChildNodes().getLength() == 0){
												nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3));
											}

											if("CityOrTownOrDistrict".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getLocalName()) 
													&& nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getChildNodes().getLength() == 0){
												nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3));
												tmptFlag2 = true;
											}

											if("StateCode".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getLocalName()) && nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getChildNodes().getLength() == 0){
												nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().item(i3));
											}
										}
										if(tmptFlag2 && tmptFlag2 && tmptFlag2){
											nodelist2.item(i1).getChildNodes().item(i2).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2));
											break;
										}
									}
									if("EligibleDonationAmt".equalsIgnoreCase(nodelist2.item(i1).getChildNodes().item(i2).getLocalName()) && nodelist2.item(i1).getChildNodes().item(i2).getChildNodes().getLength() == 0){
										nodelist2.item(i1).getChildNodes().item(i2).getParentNode().removeChild(nodelist2.item(i1).getChildNodes().item(i2));
										tmptFlag4 = true;
									}
								}
								if(tmptFlag2 && tmptFlag2){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotEligibleDon100Percent".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag5 = true;
								}
								if(!tmptFlag5){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotDon100Percent".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag6 = true;
								}
								if(!tmptFlag6){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotEligibleDon50Percent".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag7 = true;
								}
								if(!tmptFlag7){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotDon50PercentNoApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag8 = true;
								}
								if(!tmptFlag8){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotEligibleDon100PercentApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag9 = true;
								}
								if(!tmptFlag9){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotDon100PercentApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag10 = true;
								}
								if(!tmptFlag10){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotEligibleDon50PercentApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag11 = true;
								}
								if(!tmptFlag11){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}if("TotDon50PercentApprReqd".equalsIgnoreCase(nodelist2.item(i1).getLocalName())){
								if(nodelist2.item(1).getChildNodes().item(1) != null){
									tmptFlag12 = true;
								}
								if(!tmptFlag12){
									nodelist2.item(i1).getParentNode().removeChild(nodelist2.item(i1));
								}
							}
						}if("Don100Percent".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							if(nodelist2.item(1).getChildNodes().item(1) != null){
								tmptFlag1=true;
							}if(!tmptFlag1){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}if("Don100PercentApprReqd".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							tmptFlag13 = false ;
							if(nodelist2.item(1).getChildNodes().item(1) != null){
								tmptFlag13 = true;
							}
							if(!tmptFlag13){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}if("Don50PercentNoApprReqd".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							tmptFlag14 = false ;
							if(nodelist2.item(1).getChildNodes().item(1) != null){
								tmptFlag14 = true;
							}
							if(!tmptFlag14){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}if("Don50PercentApprReqd".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							tmptFlag15 = false ;
							if(nodelist2.item(1).getChildNodes().item(1) != null){
								tmptFlag15 = true;
							}
							if(!tmptFlag15){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}if("TotalEligibleDonationsUs80G".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							if(!tmptFlag1 && !tmptFlag13 && !tmptFlag14 && !tmptFlag15){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}if("TotalDonationsUs80G".equalsIgnoreCase(nodelist.item(i).getLocalName())){
							if(!tmptFlag1 && !tmptFlag13 && !tmptFlag14 && !tmptFlag15){
								nodelist.item(i).getParentNode().removeChild(nodelist.item(i));
							}
						}
					}
					if(!tmptFlag1 && !tmptFlag13 && !tmptFlag14 && !tmptFlag15){
						node1.getParentNode().removeChild(node1);
					}
				}			

				// Empty TDSonSalary entries are removed and the others are counted, and
				// TDSonSalaries goes when none is counted. The log lines trace which branch each
				// entry took.
				if("TDSonSalaries".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					int count2 = 0;
					for (int k=0;k<node2.getChildNodes().getLength();k++) {
						if("TDSonSalary".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							AppLogger.logger.info("Noodesss :1:" + node2.getChildNodes().item(k).getChildNodes());
							if(node2.getChildNodes().item(k).getChildNodes().getLength()==0){
								AppLogger.logger.info("Noodesss :2:");
								node2.removeChild(node2.getChildNodes().item(k));
							}else{
								AppLogger.logger.info("Noodesss :3:");
								count2++;
							}
						}	
					}
					if(node2.getChildNodes().getLength()==0 || count2 == 0){
						AppLogger.logger.info("Noodesss :4:");
						node2.getParentNode().removeChild(node2);
					}
				}
				
				// Differs from the final-file pass. Here an OthersInc with no child nodes is
				// removed, and TaxExmpIntIncDtls stays whenever at least one non-empty OthersInc
				// is counted, without looking for OthersIncDtls.
				if("TaxExmpIntIncDtls".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					int count2 = 0;
					for (int k=0;k<node2.getChildNodes().getLength();k++) {
						if("OthersInc".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							AppLogger.logger.info("OthersInc ::");
							if(node2.getChildNodes().item(k).getChildNodes().getLength()==0){
								node2.removeChild(node2.getChildNodes().item(k));
							}else{
								count2++;
							}
						}	
					}
					if(node2.getChildNodes().getLength()==0 || count2 == 0){
						AppLogger.logger.info("Noodesss :4:");
						node2.getParentNode().removeChild(node2);
					}
				}
				

				// Present only in the draft pass. Under each of the five ScheduleCT lists
				// (LoanOrDepositSec269SS, ReceiptExcSec269ST, PaymntExcSec269ST,
				// RepaymntMadeSec269T, RepaymntRcvdSec269T), the PinCode and ZipCode children of
				// every AddressCT are tested for removal. ScheduleCT and its lists are never
				// removed.
				if("ScheduleCT".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node5 = n.getChildNodes().item(l);
					int count5 = 0;
					for (int k=0;k<node5.getChildNodes().getLength();k++) {

						if ("LoanOrDepositSec269SS".equalsIgnoreCase(node5.getChildNodes().item(k).getLocalName())){
							Node node5a = node5.getChildNodes().item(k);
							int k1=0;
							while(k1<node5a.getChildNodes().getLength()) {

								if ("AddressCT".equalsIgnoreCase(node5a.getChildNodes().item(k1).getLocalName())) {
									Node node5b = node5a.getChildNodes().item(k1);
									for (int k2=0;k2<node5b.getChildNodes().getLength();k2++) {
										if ("PinCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
										if ("ZipCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
									}
								}
								k1++;
							}
						}


						if ("ReceiptExcSec269ST".equalsIgnoreCase(node5.getChildNodes().item(k).getLocalName())){
							Node node5a = node5.getChildNodes().item(k);
							int k1=0;
							while(k1<node5a.getChildNodes().getLength()) {

								if ("AddressCT".equalsIgnoreCase(node5a.getChildNodes().item(k1).getLocalName())) {
									Node node5b = node5a.getChildNodes().item(k1);
									for (int k2=0;k2<node5b.getChildNodes().getLength();k2++) {
										if ("PinCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
										if ("ZipCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
									}
								}
								k1++;
							}
						}

						if ("PaymntExcSec269ST".equalsIgnoreCase(node5.getChildNodes().item(k).getLocalName())){
							Node node5a = node5.getChildNodes().item(k);
							int k1=0;
							while(k1<node5a.getChildNodes().getLength()) {

								if ("AddressCT".equalsIgnoreCase(node5a.getChildNodes().item(k1).getLocalName())) {
									Node node5b = node5a.getChildNodes().item(k1);
									for (int k2=0;k2<node5b.getChildNodes().getLength();k2++) {
										if ("PinCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
										if ("ZipCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
									}
								}
								k1++;
							}
						}
						if ("RepaymntMadeSec269T".equalsIgnoreCase(node5.getChildNodes().item(k).getLocalName())){
							Node node5a = node5.getChildNodes().item(k);
							int k1=0;
							while(k1<node5a.getChildNodes().getLength()) {

								if ("AddressCT".equalsIgnoreCase(node5a.getChildNodes().item(k1).getLocalName())) {
									Node node5b = node5a.getChildNodes().item(k1);
									for (int k2=0;k2<node5b.getChildNodes().getLength();k2++) {
										if ("PinCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
										if ("ZipCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
									}
								}
								k1++;
							}
						}
						if ("RepaymntRcvdSec269T".equalsIgnoreCase(node5.getChildNodes().item(k).getLocalName())){
							Node node5a = node5.getChildNodes().item(k);
							int k1=0;
							while(k1<node5a.getChildNodes().getLength()) {

								if ("AddressCT".equalsIgnoreCase(node5a.getChildNodes().item(k1).getLocalName())) {
									Node node5b = node5a.getChildNodes().item(k1);
									for (int k2=0;k2<node5b.getChildNodes().getLength();k2++) {
										if ("PinCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
										if ("ZipCode".equalsIgnoreCase(node5b.getChildNodes().item(k2).getLocalName()) && node5b.getChildNodes().item(k2).getNodeValue() == null) {
											node5b.getChildNodes().item(k2).getParentNode().removeChild(node5b.getChildNodes().item(k2));
										}
									}
								}
								k1++;
							}
						}

					}
				}

				// From here the checks repeat the final-file rules for TDSonOthThanSals,
				// ScheduleTDS3Dtls, NatOfBus, ScheduleGC, ScheduleBP, ScheduleTCS, TaxPayments,
				// ScheduleIT and the bank details under Refund.
				if("TDSonOthThanSals".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node3 = n.getChildNodes().item(l);
					int count3 = 0;
					for (int k=0;k<node3.getChildNodes().getLength();k++) {	
						if("TDSonOthThanSalDtls".equalsIgnoreCase(node3.getChildNodes().item(k).getLocalName())){
							count3++;
						}
						if("TDSonOthThanSal".equalsIgnoreCase(node3.getChildNodes().item(k).getLocalName())){
							count3++;
						}
					}
					if(node3.getChildNodes().getLength()==0 || count3 == 0){
						node3.getParentNode().removeChild(node3);
					}
				}

				if("ScheduleTDS3Dtls".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node3 = n.getChildNodes().item(l);
					int count3 = 0;
					for (int k=0;k<node3.getChildNodes().getLength();k++) {
						if("TDS3Details".equalsIgnoreCase(node3.getChildNodes().item(k).getLocalName())){
							count3++;
						}
					}
					if(node3.getChildNodes().getLength()==0 || count3 == 0){
						node3.getParentNode().removeChild(node3);
					}
				}

				if("NatOfBus".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					if(node2.getChildNodes().getLength()==0){
						node2.getParentNode().removeChild(node2);
					}
				}				
				if("ScheduleGC".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					if(node2.getChildNodes().getLength()==0){
						node2.getParentNode().removeChild(node2);
					}
				}
				if("ScheduleBP".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node2 = n.getChildNodes().item(l);
					int count2 = 0;
					for (int k=0;k<node2.getChildNodes().getLength();k++) {
						if("PersumptiveInc44AD".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							Node node2a = node2.getChildNodes().item(k);
							if(node2a.getChildNodes().getLength()==0){
								node2a.getParentNode().removeChild(node2a);
							}
						}
						if("PersumptiveInc44ADA".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							Node node2a = node2.getChildNodes().item(k);
							if(node2a.getChildNodes().getLength()==0){
								node2a.getParentNode().removeChild(node2a);
							}
						}
						if("PersumptiveInc44AE".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							Node node2a = node2.getChildNodes().item(k);
							if(node2a.getChildNodes().getLength()==0){
								node2a.getParentNode().removeChild(node2a);
							}
						}
						if("NoBooksOfAccBS".equalsIgnoreCase(node2.getChildNodes().item(k).getLocalName())){
							Node node2a = node2.getChildNodes().item(k);
							if(node2a.getChildNodes().getLength()==0){
								node2a.getParentNode().removeChild(node2a);
							}
						}

					}
					if(node2.getChildNodes().getLength()==0){
						node2.getParentNode().removeChild(node2);
					}
				}
				if("ScheduleTCS".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node4 = n.getChildNodes().item(l);
					int count4 = 0;
					for (int k=0;k<node4.getChildNodes().getLength();k++) {	
						if("TCS".equalsIgnoreCase(node4.getChildNodes().item(k).getLocalName())){
							count4++;
						}
					}
					if(node4.getChildNodes().getLength()==0 || count4 == 0){
						node4.getParentNode().removeChild(node4);
					}
				}
				if("TaxPayments".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node4 = n.getChildNodes().item(l);
					int count4 = 0;
					for (int k=0;k<node4.getChildNodes().getLength();k++) {
						if("TaxPayment".equalsIgnoreCase(node4.getChildNodes().item(k).getLocalName())){
							count4++;
						}
					}
					if(node4.getChildNodes().getLength()==0 || count4 == 0){
						node4.getParentNode().removeChild(node4);
					}
				}
				if("ScheduleIT".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node5 = n.getChildNodes().item(l);
					int count5 = 0;
					for (int k=0;k<node5.getChildNodes().getLength();k++) {
						if("TaxPayment".equalsIgnoreCase(node5.getChildNodes().item(k).getLocalName())){
							count5++;
						}
					}
					if(node5.getChildNodes().getLength()==0 || count5 == 0){
						node5.getParentNode().removeChild(node5);
					}
				}
				if("Refund".equalsIgnoreCase(n.getChildNodes().item(l).getLocalName())){
					Node node6 = n.getChildNodes().item(l);
					for (int i=0;i<node6.getChildNodes().getLength();i++) {	
						if("BankAccountDtls".equalsIgnoreCase(node6.getChildNodes().item(i).getLocalName())){
							Node node7 = node6.getChildNodes().item(i);
							for(int j=0;j<node7.getChildNodes().getLength();j++){
								if("PriBankDetails".equalsIgnoreCase(node7.getChildNodes().item(j).getLocalName())){
									Node node8 = node7.getChildNodes().item(j);
									AppLogger.logger.info("primary ::" + node8.getChildNodes().getLength());
									if (node8.getChildNodes().getLength()!=0) {
										node8.getParentNode().removeChild(node8);
									}
								}
								if("ForeignBankDetails".equalsIgnoreCase(node7.getChildNodes().item(j).getLocalName())){
									Node node8 = node7.getChildNodes().item(j);
									AppLogger.logger.info("primary ::" + node8.getChildNodes().getLength());
									if (node8.getChildNodes().getLength()==0) {
										node8.getParentNode().removeChild(node8);
									}
								}	
							}	
						}
					}
				}

			}


			// Serialises the local document over xmlFile with indentation, as writeToFile does for
			// the static doc.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StreamResult result = new StreamResult(xmlFile);
			DOMSource source = new DOMSource(doc);
			transformer.transform(source, result);

		} catch (Exception e) {
			// Any failure in the parse, the removals or the write is logged here, and saveDraft is
			// not told.
			AppLogger.logger.log(Level.SEVERE, "Error in xmlutil.savedraft()" , e);
		}
	}

}
