/*
 * Hosts ConkerBindCompleteFragment under the route /conker/bind/complete and adds it to its
 * container on first creation.
 */
package com.brarino.ren.ui.conker.bind.complete;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/conker/bind/complete")
public class ConkerBingCompleteActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conker_bind_complete);

        // When findFragment already finds a fragment in the container, as after a restore, no
        // second copy is added.
        if (findFragment(R.id.fl_conker_bind_complete_container) == null) {
            addFragment(R.id.fl_conker_bind_complete_container, new ConkerBindCompleteFragment());
        }
    }
}
