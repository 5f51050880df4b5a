/*
 * Message screen fragment that declares bound views for a message list and an account state label,
 * with no logic of its own in this class.
 */
package com.brarino.ren.ui.main.normal.fragment.message;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;

public class MainMessageFragment extends BaseLoadingFragment {

    @BindView(R.id.rl_main_message_list) RecyclerView rlMainMessageList;
    @BindView(R.id.tv_me_account_state) TextView tvMeAccountState;

}
