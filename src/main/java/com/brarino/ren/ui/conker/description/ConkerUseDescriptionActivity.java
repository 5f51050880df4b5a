/*
 * Shows a static description page for the route /conker/use/description by setting its layout; it
 * keeps no state and registers no listeners.
 */
package com.brarino.ren.ui.conker.description;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;

@Route(path = "/conker/use/description")
public class ConkerUseDescriptionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conker_use_description);
    }
}
