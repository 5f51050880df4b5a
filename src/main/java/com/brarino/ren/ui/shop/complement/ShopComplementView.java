/*
 * Calls the presenter makes on the screen: render cover, pictures or description, or open an
 * editor; onValue supplies the presenter.
 */
package com.brarino.ren.ui.shop.complement;

import com.brarino.ren.data.bean.ShopComplement;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ShopComplementView extends ValueCallback<ShopComplementPresenter> {
    void showPictures(ShopComplement shopComplements);

    void showCover(ShopComplement shopComplements);

    void openPictureEditor();

    void openCoverEditor();

    void showContent(String Desc);
}
