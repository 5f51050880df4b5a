/*
 * Fallback formatter whose details are always a new empty list, so a message with an income code
 * HandlerFactory does not map gets no detail lines.
 */
package com.brarino.ren.ui.im.finance.formatter;

import com.brarino.ren.data.bean.FinanceMessage;

import java.util.ArrayList;
import java.util.List;

public class EmptyMessageFormatter extends FinanceMessageFormatter {

    @Override
    public List<String> buildDetails(FinanceMessage message) {
        return new ArrayList<>(0);
    }
}
