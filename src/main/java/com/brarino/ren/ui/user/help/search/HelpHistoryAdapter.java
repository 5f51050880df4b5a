/*
 * Shows each saved search keyword as one row of the help search history list, using the history
 * item layout.
 */
package com.brarino.ren.ui.user.help.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.local.database.cache.KeywordHistory;

public class HelpHistoryAdapter extends BaseQuickAdapter<KeywordHistory, BaseViewHolder> {

    public HelpHistoryAdapter() {
        super(R.layout.help_search_history_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeywordHistory item) {
        // Only the keyword text is bound to the row.
        helper.setText(R.id.tv_help_search_item_keyword, item.getKeyword());
    }
}
