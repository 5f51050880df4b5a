/*
 * Chooses a message formatter from an income code and keeps one lazily built instance per kind in
 * fields, so repeated calls for the same kind return the same object. Instances come from
 * createInstance by reflection. A failed creation leaves the field null, so the next call tries
 * again.
 */
package com.brarino.ren.ui.im.finance.factory;

import com.brarino.ren.ui.im.finance.formatter.EmptyMessageFormatter;
import com.brarino.ren.ui.im.finance.formatter.FinanceMessageFormatter;
import com.brarino.ren.ui.im.finance.formatter.PaymentMessageFormatter;
import com.brarino.ren.ui.im.finance.formatter.ReceiptMessageFormatter;

public class HandlerFactory extends FactoryBase {

    private ReceiptMessageFormatter receiptFormatter;

    private PaymentMessageFormatter paymentFormatter;

    private EmptyMessageFormatter emptyFormatter;

    /**
     * Resolves the class by its name and calls its no-argument constructor. Any exception is
     * printed and null is returned, and the casts in getFormatter pass that null through.
     */
    public FinanceMessageFormatter createInstance(Class clazz) {
        FinanceMessageFormatter formatter = null;
        try {
            formatter = (FinanceMessageFormatter) Class.forName(clazz.getName()).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatter;
    }

    /**
     * income must not be null, since equals is called on it. "0" gives the receipt formatter, "1"
     * the payment formatter, and any other value, such as "2", the empty one.
     */
    public FinanceMessageFormatter getFormatter(String income) {
        FinanceMessageFormatter formatter;
        if (income.equals("0")) {
            if (receiptFormatter == null) {
                receiptFormatter = (ReceiptMessageFormatter) createInstance(ReceiptMessageFormatter.class);
            }
            formatter = receiptFormatter;
        } else if (income.equals("1")) {
            if (paymentFormatter == null) {
                paymentFormatter = (PaymentMessageFormatter) createInstance(PaymentMessageFormatter.class);
            }
            formatter = paymentFormatter;
        } else {
            if (emptyFormatter == null) {
                emptyFormatter = (EmptyMessageFormatter) createInstance(EmptyMessageFormatter.class);
            }
            formatter = emptyFormatter;
        }
        return formatter;
    }
}
