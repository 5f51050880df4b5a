package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

/**
 * Registers the route tables, as ARouter's register plugin does at build time, where no dex scan finds them.
 */
public class RouteRegistry {

    public static void register() {
        new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
    }
}
