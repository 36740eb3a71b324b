/*
 * Screen where a user files an after-sales request for every item of one order. init takes the
 * order's SKUs from FlashIntentUtils and the order id and total from the intent, shows them, and
 * asks the presenter for the reasons shown in the popup. Picked images are kept in selectList and
 * shown in a four-column grid. On submit each image is uploaded through the QiNiu presenter, and
 * the request goes out only after every upload has succeeded; with no images it goes out at once.
 */
package com.cynoren.zijizhuang.ui.personal.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.order.contract.OrderAssContract;
import com.cynoren.zijizhuang.mvp.order.presenter.OrderAssPresenterImpl;
import com.cynoren.zijizhuang.mvp.qiniu.contract.QiNiuContract;
import com.cynoren.zijizhuang.mvp.qiniu.presenter.QiNiuPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AssCustomerOrderGoodsSkuAssesBean;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AssDetailImagesBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssReason;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CustomerOrderGoodsSku;
import com.cynoren.zijizhuang.ui.personal.adapter.OrderSkuListAdapter;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.FlashIntentUtils;
import com.cynoren.zijizhuang.view.FullyGridLayoutManager;
import com.cynoren.zijizhuang.view.GridImageAdapter;
import com.cynoren.zijizhuang.view.LimitCountEditTextView;
import com.cynoren.zijizhuang.widget.popup.ReturnReasonPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for three callers: the order presenter (reasons and submit result), the
 * reason popup (chosen reason) and the QiNiu presenter (upload results).
 */
public class OrderAssActivity extends BaseActivity implements OrderAssContract.View , ReturnReasonPopup.ReturnReasonPopupListener, QiNiuContract.View {

    @BindView(R.id.recycler_sku)
    RecyclerView recyclerSku;
    @BindView(R.id.star_reason)
    TextView starReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.im_reason)
    ImageView imReason;
    @BindView(R.id.star_money)
    TextView starMoney;
    @BindView(R.id.tv_money_amount)
    TextView tvMoneyAmount;
    @BindView(R.id.star_leave)
    TextView starLeave;
    @BindView(R.id.edit_leave)
    LimitCountEditTextView editLeave;
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;

    private OrderSkuListAdapter orderSkuListAdapter;
    /**
     * Overwritten in init with the list handed over through FlashIntentUtils.
     */
    private List<CustomerOrderGoodsSku> orderSkuList = new ArrayList<>();
    private OrderAssContract.Presenter orderAssPresenter;
    private ReturnReasonPopup returnReasonPopup;
    private QiNiuContract.Presenter mQiNiuPresenter;

    private int orderId;
    /**
     * Set only by selectReason and sent as is by PutGoodsReturn, so it is still null if no reason
     * has been picked.
     */
    private String reason;
    private double totalPrice;
    /**
     * One entry per order SKU, built once in init from the SKU id and its full quantity, and sent
     * unchanged with every submit.
     */
    private List<AssCustomerOrderGoodsSkuAssesBean> customer_order_goods_sku_asses = new ArrayList<>();
    /**
     * Upload tokens gathered during the current submit; its size is compared with selectList to
     * tell when the last upload has finished.
     */
    private List<AssDetailImagesBean> detail_images = new ArrayList<>();


    private GridImageAdapter adapter;
    /**
     * Caps both the grid adapter and the gallery picker at 4 images.
     */
    private int maxSelectNum =4;
    /**
     * Replaced by a new list when the picker returns, not changed in place, so the grid adapter
     * has to be handed each new list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_ass);
    }

    /**
     * Creates orderSkuListAdapter and the image adapter; init fills orderSkuListAdapter, so it
     * relies on this having run first.
     */
    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.order_apply_ass, R.color.textBlackColor);

        orderSkuListAdapter = new OrderSkuListAdapter();
        recyclerSku.setLayoutManager(new LinearLayoutManager(this));
        recyclerSku.setAdapter(orderSkuListAdapter);




        // Four columns, the same count as the picker's imageSpanCount and maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(OrderAssActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerViewImage.setLayoutManager(manager);
        // onAddPicClickListener is a field initialiser, so it is already set when this runs during
        // the activity's setup.
        adapter = new GridImageAdapter(OrderAssActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerViewImage.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes straight into selectList, which only works while the adapter
                // shows that same list; onActivityResult keeps the two in step.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Only a pictureToVideo result of 1 opens the preview; any other value does
                    // nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(OrderAssActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        orderSkuListAdapter.setOrderSkuListListener(new OrderSkuListAdapter.OrderSkuListListener() {
            @Override
            public void itemClick() {

            }
        });
    }


    /**
     * Opens the picker. Passing selectList as selectionMedia starts the earlier picks as already
     * checked, so the list returned to onActivityResult is the whole new selection.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(OrderAssActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 只选图片
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)// 是否可预览图片
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)// 同步压缩
                    .glideOverride(160, 160)// glide 加载宽高
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void init() {
        mQiNiuPresenter = new QiNiuPresenterImpl(this);
        orderAssPresenter = new OrderAssPresenterImpl(this);
        // The cast expects the single extra to be an ArrayList of CustomerOrderGoodsSku; any other
        // type throws ClassCastException here, and a null makes the loop below throw.
        orderSkuList = (ArrayList<CustomerOrderGoodsSku>) FlashIntentUtils.getInstance().getOneExtra();
        // A missing extra gives 0 for the id and 0.0 for the total.
        orderId = getIntent().getIntExtra("ID", 0);
        totalPrice = getIntent().getDoubleExtra("TOTAL_PRICE",0);
        tvMoneyAmount.setText(String.format(getResources().getString(R.string.detail_price),CheckUtils.formatPrice(totalPrice)));
        orderSkuListAdapter.setDataList(orderSkuList);
        orderAssPresenter.getOrderAssReason();
        returnReasonPopup = new ReturnReasonPopup(this,this);

        // Each SKU is claimed with the full quantity it was ordered in.
        for (CustomerOrderGoodsSku customerOrderGoodsSku : orderSkuList) {
            customer_order_goods_sku_asses.add(new AssCustomerOrderGoodsSkuAssesBean(customerOrderGoodsSku.getId(),customerOrderGoodsSku.getQuantity()));
        }

    }

    @OnClick({R.id.rel_reason, R.id.btn_put})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_put:
                // With images, the request is not sent here but from qiniuSuccess, one upload
                // being started per selected path; without images it goes out right away with an
                // empty detail_images.
                if(selectList.size()>0){
                    detail_images.clear();
                    for (LocalMedia localMedia : selectList) {
                        mQiNiuPresenter.putUrlToQiNiu(localMedia.getPath(),false);
                    }
                }else {
                    PutGoodsReturn();
                }

                break;
            case R.id.rel_reason://选择返回原因
                returnReasonPopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void orderAssReason(List<OrderAssReason> orderAssReasonList) {
        returnReasonPopup.setDataList(orderAssReasonList);
    }

    @Override
    public void selectReason(String reason) {
        this.reason = reason;
        returnReasonPopup.dismiss();
        tvReason.setTextColor(getResources().getColor(R.color.textBlackColor));
        tvReason.setText(reason);
    }


    @Override
    public void qiniuSuccess(String fileUrl, String qiniuUrlToken) {
        // Only qiniuUrlToken is kept for each image; fileUrl is not stored.
        AssDetailImagesBean assDetailImagesBean = new AssDetailImagesBean(qiniuUrlToken);
        detail_images.add(assDetailImagesBean);
        // Submits once the count of uploaded images matches the selection. For example, with 3
        // images the third success sends the request. Another tap on submit clears detail_images
        // before uploading again, so the counts still line up.
        if(detail_images.size()==selectList.size()){
            PutGoodsReturn();
        }
    }

    @Override
    public void qiniuFailed(String fileUrl) {

    }

    /**
     * Sends whatever is current at call time: order id, reason, trimmed note, image tokens and SKU
     * entries. It is called either straight from the submit tap or by the last successful upload.
     */
    public void PutGoodsReturn(){
        orderAssPresenter.orderAss(orderId, reason,editLeave.getText().toString().trim(),detail_images,customer_order_goods_sku_asses);
    }
    @Override
    public void orderAssSuccess() {
        showMsg(R.string.success);
        OrderAssListActivity.instance.finish();
        defaultFinish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // The grid holds its own reference to the list, so it must be given the
                        // new one before it is refreshed.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }
}
