/*
 * Presenter that keeps the shop cart screen's totals and selection in step with the item list the
 * view owns. The view passes its list into every call, and quantities and checked flags are
 * changed on those same objects. The view is then told to redraw through notifyChange, and totals
 * are recomputed by calculate. Totals and the check-all state count only items whose agent's
 * district id, as a string, equals Preferences.getDistrictId(). Deletions change the shown list
 * only after the server confirms them, while quantity changes are applied first and reverted on an
 * error.
 */
package com.cynoren.zijizhuang.mvp.shop_cart.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartContract;
import com.cynoren.zijizhuang.mvp.shop_cart.model.ShopCartModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_cart.ModifyCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.AddCartResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

public class ShopCartPresenterImpl implements ShopCartContract.Presenter {
    private ShopCartContract.View mView;
    private ShopCartContract.Model mModel;


    public ShopCartPresenterImpl(ShopCartContract.View mView) {
        this.mView = mView;
        this.mModel = new ShopCartModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * position must be a valid index into dataList. The item read here is captured as goodSkuCart
     * and used by every callback below.
     */
    @Override
    public void cartAmount(List<ShopCartDataBean> dataList, int position, boolean add) {
        // The item is changed in place before the request and changed back, and shown again, if
        // the server call fails with an API or other error.
        ShopCartDataBean goodSkuCart = dataList.get(position);
        ModifyCartBody modifyCartBody = new ModifyCartBody();
        // The body and the item always get the same value, so undoing one step restores the old
        // count. Example: quantity 3 with add=false sends 2 and sets the item to 2.
        if (add) {
            modifyCartBody.setQuantity((goodSkuCart.getQuantity() + 1));
            goodSkuCart.setQuantity(goodSkuCart.getQuantity() + 1);
        } else {
            modifyCartBody.setQuantity(goodSkuCart.getQuantity() - 1);
            goodSkuCart.setQuantity(goodSkuCart.getQuantity() - 1);
        }
        // The id is read after the local change, which touches only the quantity.
        mModel.ModifyShopCart(dataList.get(position).getId(), modifyCartBody, new RestAPIObserver<AddCartResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(AddCartResponse addCartResponse) {
                // Totals are recomputed only here, after the server accepts the change. A failed
                // change therefore leaves the totals shown before the click.
                dataList.set(position, goodSkuCart);
                mView.notifyChange(dataList);
                calculate(dataList);
            }


            @Override
            public void onApiError(ApiException e) {
                // Undoes exactly one step: add=true subtracts 1 and add=false adds 1, so 4 goes
                // back to 3. Totals need no recalculation because they were never updated.
                goodSkuCart.setQuantity(goodSkuCart.getQuantity() + (add ? -1 : 1));
                mView.notifyChange(dataList);
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // An unauthorised result keeps the locally changed quantity, which is neither rolled
            // back nor redrawn.
            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                goodSkuCart.setQuantity(goodSkuCart.getQuantity() + (add ? -1 : 1));
                mView.notifyChange(dataList);
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {
            }
        });


    }

    /**
     * Called after the view changes a checked flag. It recomputes the totals and tells the view
     * whether every current-district item is checked.
     */
    @Override
    public void checkChart(List<ShopCartDataBean> dataList) {
        calculate(dataList);
        mView.isCheckAll(isAllCheck(dataList));
    }

    @Override
    public void doCheckAll(List<ShopCartDataBean> dataList, boolean check) {
        // Every item, in any district, gets the flag, and the view redraws a new list holding the
        // same objects. The totals still count only current-district items.
        List<ShopCartDataBean> checkCommodity = new ArrayList<>();
        for (ShopCartDataBean commodityEntity : dataList) {
            commodityEntity.setChecked(check);
            checkCommodity.add(commodityEntity);
        }
        mView.notifyChange(checkCommodity);
        calculate(dataList);
    }

    @Override
    public void cartListManger(List<ShopCartDataBean> dataList, String manageType) {
        // Only "edit" and "delete" do anything, and any other value matches no case. A null
        // manageType throws NullPointerException in the switch.
        switch (manageType) {
            case "edit":
                List<ShopCartDataBean> checkShopCart = new ArrayList<>();
                for (ShopCartDataBean commodityEntity : dataList) {
                    // Only checked items of the current district go on to order confirmation, and
                    // the list passed on may be empty.
                    if (commodityEntity.isChecked() && String.valueOf(commodityEntity.getGoods_sku().getGoods().getAgent().getDistrict_id()).equals(Preferences.getDistrictId())) {
                        checkShopCart.add(commodityEntity);
                    }
                }
                mView.jumpConfirmOrder(checkShopCart);
                break;
            case "delete":
                final List<ShopCartDataBean> filterList = new ArrayList<>();
                List<Integer> shopCartId=new ArrayList<>();
                // Every checked item is deleted regardless of its district. Unchecked items form
                // the list kept on screen.
                for (ShopCartDataBean shopCartData : dataList) {
                    if (!shopCartData.isChecked()) {
                        filterList.add(shopCartData);
                    }else{
                        shopCartId.add(shopCartData.getId());
                    }
                }
                // If nothing is checked, an empty id array is still sent.
                mModel.DeleteShopCart(shopCartId.toArray(new Integer[shopCartId.size()]), new RestAPIObserver<CommonResponse>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        // The view's list is replaced by the unchecked items. Totals reset to 0
                        // price and 0 count because no remaining item is checked.
                        mView.notifyChange(filterList);
                        mView.calculateResult(0, 0);
                        mView.isCheckAll(false);
                    }


                    @Override
                    public void onApiError(ApiException e) {
                        // On failure the list and totals stay as they were, and only the message
                        // is shown.
                        mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                    }

                    @Override
                    public void onUnAuth(UnauthException e) {

                    }

                    @Override
                    public void onOtherError(OtherException e) {
                        mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                    }

                    @Override
                    public void onFinish() {

                    }
                });

                break;
        }
    }

    /**
     * Items of other districts are skipped. So an empty list, or one holding only other-district
     * items, returns true.
     */
    private boolean isAllCheck(List<ShopCartDataBean> dataList) {
        for (ShopCartDataBean commodity : dataList) {
            if (!commodity.isChecked() && String.valueOf(commodity.getGoods_sku().getGoods().getAgent().getDistrict_id()).equals(Preferences.getDistrictId())) {
                return false;
            }
        }
        return true;
    }

    // Only checked items whose agent belongs to the current district are counted
    private void calculate(List<ShopCartDataBean> dataList) {
        // The price is the sum of quantity times the SKU's unit price, and the count is the number
        // of entries, not units. Example: checked entries of 2 × 10.0 and 1 × 5.0 give 25.0 and 2.
        double cartPrice = 0;
        int totalCount = 0;
        for (ShopCartDataBean commodityEntity : dataList) {
            if (commodityEntity.isChecked() && String.valueOf(commodityEntity.getGoods_sku().getGoods().getAgent().getDistrict_id()).equals(Preferences.getDistrictId())) {
                totalCount++;
                cartPrice += commodityEntity.getQuantity() * commodityEntity.getGoods_sku().getPrice();
            }
        }
        mView.calculateResult(cartPrice, totalCount);
    }


}
