/*
 * Supplies the value shown in each table cell by reading it from that row's object along a
 * configured path. JavaFX calls call per cell, which hands the row to getCellDataReflectively. The
 * key "slNo" gives the row's 1-based position, and six fixed tax-credit paths show the joined
 * output of an on-change method spec. Other paths read the row value, map "dropDown-" keys to
 * cached option text and format dates as text. Any Throwable is logged and the cell gets null.
 */
package com.dalridex.efiling.offline.javafx.ui.wrappers;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.logging.util.LoggerManager;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableColumn;

import java.util.Date;
import java.util.logging.Level;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TableColumn;
import javafx.util.Callback;

/**
 * A cell value factory that resolves a table cell's value from the row object
 * using the target path. The target "slNo" yields the row's serial number,
 * targets prefixed with "dropDown-" yield the cached combo box option text,
 * and dates are formatted as strings.
 */
public class TabPropertyValueFactory implements Callback<TableColumn.CellDataFeatures<Object, Object>, ObservableValue<Object>> {

    /**
     * Path read from the row object; it may carry the "dropDown-" prefix or be one of the special
     * keys tested in getCellDataReflectively.
     */
    private final String target;
    /**
     * Column this factory serves; its table's item list supplies the serial numbers.
     */
    private final ValTableColumn tableColumn;

    public TabPropertyValueFactory(String target, ValTableColumn tableColumn) {
        this.target = target;
        this.tableColumn = tableColumn;
    }

    @Override
    public ObservableValue<Object> call(TableColumn.CellDataFeatures<Object, Object> param) {
        // getValue is the row item behind this cell, used as the root for the path lookup.
        return getCellDataReflectively(param.getValue());
    }

    private ObservableValue<Object> getCellDataReflectively(Object rowData) {
        // Starts as target so the catch block can log a path even when the failure comes before
        // the prefix is stripped.
        String finalTarget = target;
        try {
            if("slNo".equals(target)){
                LoggerManager.LOG.fine("rowData : "+rowData);
                // indexOf finds the first equal item, so the third row shows 3; a row not in the
                // items gives -1 and shows 0, and equal rows share the first one's number.
                return new ReadOnlyObjectWrapper(tableColumn.getTableView().getItems().indexOf(rowData)+1); 
            }

            // Tax credit columns show the on-change method's results, one per line
             if("itr.itr4.tdsDtls26QC.tdsDetails26QC.taxDeductCreditDtls.taxCreditDetails".equals(target)){
                // The target is both the key into ALL_FIELDS_MAP and the argument to the spec;
                // each result gets a newline after it, so ["A","B"] shows as "A\nB\n".
                String[] arr=OnChangeCommonUtil.executeOnChangeMethodSpec( ValidationUtil.ALL_FIELDS_MAP.get("itr.itr4.tdsDtls26QC.tdsDetails26QC.taxDeductCreditDtls.taxCreditDetails"),target);
                int i=0;String e="";
                for(int k=0;k<arr.length;k++){
                    e=e+arr[k]+"\n";
                }
               return new ReadOnlyObjectWrapper(e);
            }else if("itr.itr4.tdsDtls26QC.tdsDetails26QC.taxDeductCreditDtls.taxCreditedIncome".equals(target)){
               // Same lookup-and-join as above, for the credited income of the 26QC section.
               String[] arr=OnChangeCommonUtil.executeOnChangeMethodSpec( ValidationUtil.ALL_FIELDS_MAP.get("itr.itr4.tdsDtls26QC.tdsDetails26QC.taxDeductCreditDtls.taxCreditedIncome"),
                       target);
                int i=0;String e="";
                for(int k=0;k<arr.length;k++){
                    e=e+arr[k]+"\n";
                }
               return new ReadOnlyObjectWrapper(e);
            }else if("itr.itr4.tdsDtls26QC.tdsDetails26QC.taxDeductCreditDtls.taxCreditedTDS".equals(target)){
                // Same lookup-and-join, for the credited TDS of the 26QC section.
                String[] arr=OnChangeCommonUtil.executeOnChangeMethodSpec( ValidationUtil.ALL_FIELDS_MAP.get("itr.itr4.tdsDtls26QC.tdsDetails26QC.taxDeductCreditDtls.taxCreditedTDS"),
       target);
               int i=0;String e="";
                for(int k=0;k<arr.length;k++){
                    e=e+arr[k]+"\n";
                }
              return new ReadOnlyObjectWrapper(e);
            }else if("itr.itr4.tdSonOthThanSals.tdSonOthThanSal.taxDeductCreditDtls.taxCreditDetails".equals(target)){
                // Same lookup-and-join, for the credit details of the non-salary TDS section.
                String[] arr=OnChangeCommonUtil.executeOnChangeMethodSpec( ValidationUtil.ALL_FIELDS_MAP.get("itr.itr4.tdSonOthThanSals.tdSonOthThanSal.taxDeductCreditDtls.taxCreditDetails"),
       target);
               int i=0;String e="";
                for(int k=0;k<arr.length;k++){
                    e=e+arr[k]+"\n";
                }
              return new ReadOnlyObjectWrapper(e);
            }
            else if("itr.itr4.tdSonOthThanSals.tdSonOthThanSal.taxDeductCreditDtls.taxCreditedIncome".equals(target)){
                // Same lookup-and-join, for the credited income of the non-salary TDS section.
                String[] arr=OnChangeCommonUtil.executeOnChangeMethodSpec( ValidationUtil.ALL_FIELDS_MAP.get("itr.itr4.tdSonOthThanSals.tdSonOthThanSal.taxDeductCreditDtls.taxCreditedIncome"),
       target);
               int i=0;String e="";
                for(int k=0;k<arr.length;k++){
                    e=e+arr[k]+"\n";
                }
              return new ReadOnlyObjectWrapper(e);
            }
            else if("itr.itr4.tdSonOthThanSals.tdSonOthThanSal.taxDeductCreditDtls.taxCreditedTDS".equals(target)){
                // Same lookup-and-join, for the credited TDS of the non-salary TDS section.
                String[] arr=OnChangeCommonUtil.executeOnChangeMethodSpec( ValidationUtil.ALL_FIELDS_MAP.get("itr.itr4.tdSonOthThanSals.tdSonOthThanSal.taxDeductCreditDtls.taxCreditedTDS"),
       target);
               int i=0;String e="";
                for(int k=0;k<arr.length;k++){
                    e=e+arr[k]+"\n";
                }
              return new ReadOnlyObjectWrapper(e);
            }
            
            // "dropDown-" is nine characters, so substring(9) leaves the bare path, e.g.
            // "dropDown-a.b" becomes "a.b".
            if(target.startsWith("dropDown-")){
                finalTarget=target.substring(9);
            }
            // The lookup uses the stripped path, while target keeps its prefix for the check that
            // follows; the result goes through nvl with "" as the fallback.
            Object finalValue = ValidationUtil.nvl(DataTransporter.getObjectFromPath(rowData,finalTarget,false), "");
            if(target.startsWith("dropDown-")){
                String key = finalValue.toString();
                // The cache is queried by the stripped path and the stored value's string form,
                // and whatever it returns is what the cell shows.
                String opt = ComboBoxOptionsCacher.getValue(finalTarget, key);
                LoggerManager.LOG.fine("finalTarget : "+finalTarget+" opt "+opt);
                return new ReadOnlyObjectWrapper(opt); 
            }
            // Usual case
            if(finalValue instanceof Date && finalValue != null){
                // Dates are turned into text here so the cell shows DateUtil's format.
                String date = DateUtil.toString(finalValue);
                return new ReadOnlyObjectWrapper(date); 
            }else{
                LoggerManager.LOG.fine("finalTarget : "+finalTarget+" finalValue "+finalValue);
                // Any other value is shown unchanged.
                return new ReadOnlyObjectWrapper(finalValue); 
            }
        } catch (Throwable e) {
            LoggerManager.LOG.warning("finalTarget : "+finalTarget+" rowData "+rowData);
            LoggerManager.LOG.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        // Reached only after a caught failure, since every other branch returns inside the try.
        return null;
    }
    /**
     * Returns the property used in this factory.
     */
    public String getTarget() {
        // Includes any "dropDown-" prefix, exactly as passed to the constructor.
        return target;
    }
}
