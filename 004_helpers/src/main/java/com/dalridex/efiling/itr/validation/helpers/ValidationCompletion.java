package com.dalridex.efiling.itr.validation.helpers;

import com.dalridex.efiling.itr.a.a.e;
import com.dalridex.efiling.itr.a.a.n;
import com.dalridex.efiling.itr.common.cachers.CommonMessages;
import com.dalridex.efiling.itr.common.dialog.p;
import com.dalridex.efiling.itr.common.util.f;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.logging.Level;

/**
 * Completion behaviour after the validations are over. Shows the errors on the HTML form, or, if there are none,
 * generates the XML file.
 */
class ValidationCompletion implements Runnable {

    final Validator validator;

    /**
     * @param validator
     *            the validator whose validation has completed
     */
    ValidationCompletion(Validator validator) {
        this.validator = validator;
    }

    @Override
    public void run() {

        com.dalridex.efiling.itr.common.b.a.a.l.executeScript("validateOnSubmit()");
        com.dalridex.efiling.itr.common.b.a.a.t.setVaidationBarProgress(1.0);

        if (Validator.FIELD_ERRORS.isEmpty()) {
            // the file is created here as this runs on the FX thread
            if (com.dalridex.efiling.itr.common.b.a.a.C) {
                SecureRandom sRandom = new SecureRandom();
                try {
                    com.dalridex.efiling.itr.common.b.a.a.i = File.createTempFile("ITR" + sRandom.nextInt(), ".xml");
                } catch (IOException ex) {
                    com.dalridex.efiling.itr.d.a.a.b.log(Level.SEVERE, "error while createTempFile ", ex);
                    com.dalridex.efiling.itr.common.b.a.a.i = e.a(true, ".xml", null);
                }
            } else {
                com.dalridex.efiling.itr.common.b.a.a.i = e.a(true, ".xml", null);
            }

            if (com.dalridex.efiling.itr.common.b.a.a.i != null) {
                // after generate xml we will enter this block
                com.dalridex.efiling.itr.common.b.a.a.B = false;
                f.a();
                if (com.dalridex.efiling.itr.common.b.a.a.C) {
                    com.dalridex.efiling.itr.common.b.a.a.t.setVaidationBarProgress(1.0);
                    n.n();
                    com.dalridex.efiling.itr.common.b.a.a.C = false;
                } else {
                    if ("2018-19".equals(com.dalridex.efiling.itr.common.b.a.a.d)
                            && "T".equals(com.dalridex.efiling.itr.common.b.a.a.p.a_2)) {
                        com.dalridex.efiling.itr.d.a.a.b.info("inside rectification");
                        p.b("Message", CommonMessages
                                .getMessage("msg.xml.generate.success.rectification"));

                    } else if ("2018-19".equals(com.dalridex.efiling.itr.common.b.a.a.d)
                            && "C".equals(com.dalridex.efiling.itr.common.b.a.a.p.a_2)) {
                        com.dalridex.efiling.itr.d.a.a.b.info("inside defective");
                        p.b("Message", CommonMessages
                                .getMessage("msg.xml.generate.success.defective"));

                    } else {
                        com.dalridex.efiling.itr.d.a.a.b.info("inside normal");
                        p
                        .b("Message", CommonMessages
                                .getMessage("msg.xml.generate.success"));
                    }
                    com.dalridex.efiling.itr.common.b.a.a.l.executeScript("setFileModifiedFalse()");
                }
            }
        } else {

            p.a(CommonMessages.getMessage("msg.page.validated.with.error"));

            for (String key : Validator.FIELD_ERRORS.keySet()) {
                com.dalridex.efiling.itr.common.b.a.a.n.executeScript("addErrors('" + key + "',\""
                        + Validator.FIELD_ERRORS.get(key) + "\");");

            }

        }
        com.dalridex.efiling.itr.common.b.a.a.n.executeScript("showErrors()");

    }
}
