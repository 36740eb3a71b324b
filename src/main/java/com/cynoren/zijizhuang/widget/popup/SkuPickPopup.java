/*
 * Bottom sheet for choosing a product variant and quantity before buying or adding to the cart.
 * setData fills the header from the product and passes its SKU list to SkuSelectScrollView, whose
 * callbacks set isAllCheck and switch the header between the product defaults and the chosen SKU.
 * The quantity buttons and both action buttons work only once a full SKU is picked. Confirming
 * puts the SKU id and quantity into addShopCartBody and a one-item cart list, then passes both to
 * the listener with the action string. setType only chooses which action buttons are visible.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.AddShopCartBody;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsDetailData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsSkusBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.SkuAttribute;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.view.skupickview.view.OnSkuListener;
import com.cynoren.zijizhuang.view.skupickview.view.SkuSelectScrollView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SkuPickPopup extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private Button btnBuy,btnAddCart;
    private RoundedImageView imGoods;
    private TextView tvAmount,tvPrice,tvRule,tvTitle;
    private SkuSelectScrollView scrollSkuList;
    private SkuPickPopupListener skuPickPopupListener;
    /**
     * True only after onSkuSelected, and reset by any attribute select or unselect, so skusBean
     * and stock are meaningful only while it is true.
     */
    private boolean isAllCheck = false;
    /**
     * imageUrl follows whichever image the header shows, the cover or the SKU thumbnail, so a tap
     * on the image passes that URL on.
     */
    private String type,imageUrl;
    private int stock;
    /**
     * One request body reused across confirms; each SKU selection overwrites its SKU id and each
     * confirm overwrites its quantity.
     */
    private AddShopCartBody addShopCartBody = new AddShopCartBody();
    private GoodsSkusBean skusBean;
    private GoodsDetailData goodsDetailData;


    public SkuPickPopup(Context context,SkuPickPopupListener skuPickPopupListener){
        super(context);
        mContext = context;
        this.skuPickPopupListener = skuPickPopupListener;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    /**
     * Must run before any SKU interaction, because cancelSelect reads goodsDetailData; the 12
     * given to changePrice is passed the same way everywhere in this class.
     */
    public void setData(GoodsDetailData goodsDetailData){
        imageUrl = goodsDetailData.getCover_image().getImage_url();
        this.goodsDetailData = goodsDetailData;
        ImageViewUtils.loadImage(mContext,goodsDetailData.getCover_image().getImage_url(),imGoods,0);
        tvPrice.setText(CheckUtils.changePrice(goodsDetailData.getPrice(),12));
        tvTitle.setText(goodsDetailData.getName());
        tvRule.setText(R.string.popup_select_rule);
        initSkuPick(goodsDetailData);
    }

    public void setType(String type){
        this.type = type;
        // Each case string ends with a colon, matching the strings onClick passes to confirm; any
        // other value leaves button visibility as it was.
        switch (type){
            case "normal:":
                btnBuy.setVisibility(View.VISIBLE);
                btnAddCart.setVisibility(View.VISIBLE);
                break;
            case "add_shop_cart:":
                btnBuy.setVisibility(View.GONE);
                btnAddCart.setVisibility(View.VISIBLE);
                break;
            case "immediately_pay:":
                btnBuy.setVisibility(View.VISIBLE);
                btnAddCart.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from one full height below to rest over 500 ms; the dismiss animation reverses
        // it.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_sku_pick);
    }

    private void bindEvent() {
        // All view references are resolved once here; setData, the SKU callbacks and onClick all
        // write through these fields.
        btnBuy = (Button)findViewById(R.id.btn_buy);
        imGoods = (RoundedImageView) findViewById(R.id.im_goods);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        tvRule = (TextView) findViewById(R.id.tv_select_rule);
        btnAddCart = (Button) findViewById(R.id.btn_add_cart);
        scrollSkuList = (SkuSelectScrollView) findViewById(R.id.scroll_sku_list);
        btnBuy.setOnClickListener(this);
        btnAddCart.setOnClickListener(this);
        findViewById(R.id.lin_add).setOnClickListener(this);
        findViewById(R.id.im_dismiss).setOnClickListener(this);
        findViewById(R.id.lin_delete).setOnClickListener(this);
        imGoods.setOnClickListener(this);

    }

    public void initSkuPick(GoodsDetailData goodsDetailData){
        scrollSkuList.setSkuList(goodsDetailData.getGoods_skus(),goodsDetailData.getGoods_attr_keys());
        scrollSkuList.setListener(new OnSkuListener() {
            // Picking or clearing a single attribute leaves the combination incomplete, so both
            // callbacks drop the selection flag and restore the product-level header.
            @Override
            public void onSelect(SkuAttribute skuAttribute) {
                isAllCheck = false;
                cancelSelect();
            }

            @Override
            public void onUnselected(SkuAttribute skuAttribute) {
                isAllCheck = false;
                cancelSelect();
            }

            @Override
            public void onSkuSelected(GoodsSkusBean stockGood) {
                isAllCheck = true;
                skusBean = stockGood;
                stock = (stockGood.getStock());
                // The shown amount is clamped when it exceeds the new SKU's stock, but never below
                // 1: with 5 shown, stock 3 gives 3 and stock 0 gives 1.
                if(Integer.parseInt(tvAmount.getText().toString().trim())>stock){
                    tvAmount.setText(String.valueOf(Math.max(stock,1)));
                }
                // The SKU id and stock captured here are used later by the plus and minus buttons
                // and by confirm.
                addShopCartBody.setGoods_sku_id(stockGood.getId());
                imageUrl = stockGood.getThumbnail_image().getImage_url();
                ImageViewUtils.loadImage(mContext,stockGood.getThumbnail_image().getImage_url(),imGoods,0);
                tvPrice.setText(CheckUtils.changePrice(stockGood.getPrice(),12));
                tvRule.setText(stockGood.getName());

            }

        });
    }

    /**
     * Restores the header image, price, title and rule prompt to the product values; the quantity
     * text and addShopCartBody keep their last values.
     */
    public void cancelSelect(){
        imageUrl = goodsDetailData.getCover_image().getImage_url();
        ImageViewUtils.loadImage(mContext,goodsDetailData.getCover_image().getImage_url(),imGoods,0);
        tvPrice.setText(CheckUtils.changePrice(goodsDetailData.getPrice(),12));
        tvTitle.setText(goodsDetailData.getName());
        tvRule.setText(R.string.popup_select_rule);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_buy:
                confirm("immediately_pay:");
                break;
            case R.id.btn_add_cart:
                confirm("add_shop_cart:");
                break;
            case R.id.lin_add:
                // The increment stops at stock: with stock 3, a shown 2 becomes 3, and a further
                // tap shows the stock message instead.
                if(!isAllCheck){
                    Toast.makeText(mContext,R.string.select_rule,Toast.LENGTH_SHORT).show();
                }else{
                    String amount=tvAmount.getText().toString().trim();
                    int quantity=Integer.parseInt(amount);
                    if(quantity<stock){
                        quantity++;
                        tvAmount.setText(String.valueOf(quantity));
                    }else{
                        Toast.makeText(mContext,R.string.stock_error,Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.lin_delete:
                if(!isAllCheck){
                    Toast.makeText(mContext,R.string.select_rule,Toast.LENGTH_SHORT).show();
                }else{
                    String amount=tvAmount.getText().toString().trim();
                    int quantity=Integer.parseInt(amount);
                    // The decrement floors at 1; at 1 the message is shown instead of going to 0.
                    if(quantity==1){
                        Toast.makeText(mContext,R.string.modify_shop_cart_err,Toast.LENGTH_SHORT).show();
                    }else{
                        quantity--;
                        tvAmount.setText(String.valueOf(quantity));
                    }

                }
                break;
            case R.id.im_dismiss:
                dismiss();
                break;
            case R.id.im_goods:
                // Only this path null-checks the listener; the image can be tapped whether or not
                // a SKU is chosen.
                if(skuPickPopupListener!=null)
                skuPickPopupListener.clickSkuImage(imageUrl);
                break;
        }
    }

    private void confirm(String manager_type){
        if(!isAllCheck){
            Toast.makeText(mContext,R.string.select_rule,Toast.LENGTH_SHORT).show();
        }else{
            // The quantity is read straight from the amount text, so the text must hold an integer
            // for parseInt.
            String amount=tvAmount.getText().toString().trim();
            int quantity=Integer.parseInt(amount);
            addShopCartBody.setQuantity(quantity);
            List<ShopCartDataBean> shopCartList = new ArrayList<>();
            ShopCartDataBean shopCartDataBean = new ShopCartDataBean();
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setName(goodsDetailData.getName());
            // The selected SKU bean is changed in place to carry the product name, and that same
            // object goes into the one-entry list.
            skusBean.setGoods(goodsBean);
            shopCartDataBean.setQuantity(quantity);
            shopCartDataBean.setGoods_sku(skusBean);
            shopCartList.add(shopCartDataBean);
            // The listener gets the type, body, quantity, stock and list before dismiss; without a
            // full SKU selection nothing is sent and the popup stays open.
            skuPickPopupListener.SkuConfirm(manager_type,addShopCartBody,quantity,stock,shopCartList);
            dismiss();
        }


    }

    public interface SkuPickPopupListener{
        void SkuConfirm(String type,AddShopCartBody addShopCartBody,int quantity,int stock,List<ShopCartDataBean> itemsBeanList);
        void clickSkuImage(String imageUrl);
    }

}
