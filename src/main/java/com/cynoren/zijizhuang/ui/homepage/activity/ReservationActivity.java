/*
 * Collects a booking for one worker service and submits it as a service order. On start it fetches
 * the customer's addresses. When the launching intent carries extras, it also fetches that
 * service's details. The chosen address supplies a district, and that district's fee configuration
 * supplies the supervision rate and the house-layout unit fee. The typed area, the two yes/no
 * options and those rates feed checkOrderPrice, which runs again after each area edit, option
 * change or fee config. Confirming the tip popup packs address, area, date, options and remark
 * into one order, and a successful create opens the result screen and closes this one.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.AddressRefresh;
import com.cynoren.zijizhuang.mvp.order.contract.ServiceOrderContract;
import com.cynoren.zijizhuang.mvp.order.presenter.ServiceOrderPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.AddressContract;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerServiceContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.AddressPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.WorkerServicePresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.ConfirmOrderManageContract;
import com.cynoren.zijizhuang.mvp.shop_mall.presenter.ConfirmOrderManagePresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.Action;
import com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder.CustomerOrderWorkerService;
import com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder.ServiceOrder;
import com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder.WorkerServeOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.ServiceFeeConfig;
import com.cynoren.zijizhuang.ui.personal.activity.address.AddressListActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.widget.popup.CommTipPopup;
import com.cynoren.zijizhuang.widget.popup.DatePickerPopup;
import com.cynoren.zijizhuang.widget.popup.SupervisionPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约页面
 */
public class ReservationActivity extends BaseActivity implements SupervisionPopup.SupervisionListener, WorkerServiceContract.View, AddressContract.View, ConfirmOrderManageContract.View, OnClickListener<String>, ServiceOrderContract.View {


    /**
     * The view fields below are filled from the layout ids by ReservationActivity_ViewBinding and
     * set back to null by its unbind.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.im_cover)
    RoundedImageView imCover;
    @BindView(R.id.tv_reservation_time)
    TextView tvReservationTime;
    @BindView(R.id.edit_reservation_square)
    EditText editReservationSquare;
    @BindView(R.id.tv_supervision)
    TextView tvSupervision;
    @BindView(R.id.tv_real_size)
    TextView tvRealSize;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_supervision_price)
    TextView tvSupervisionPrice;
    @BindView(R.id.tv_real_size_price)
    TextView tvRealSizePrice;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.ll_address_detail)
    RelativeLayout llAddressDetail;
    @BindView(R.id.ll_reservation)
    LinearLayout llReservation;
    @BindView(R.id.rl_order_price)
    RelativeLayout rlOrderPrice;

    /**
     * The popups are created once in init() and reused for each showing; supervisionPopup serves
     * both the supervision and the house-layout question, told apart by the type set just before
     * it is shown.
     */
    private DatePickerPopup datePickerPopup;
    private SupervisionPopup supervisionPopup;
    private CommTipPopup tipPopup;


    private AddressContract.Presenter addressPresenter;
    private ConfirmOrderManageContract.Presenter managePresenter;
    private ServiceOrderContract.Presenter serviceOrderPresenter;
    private WorkerServiceContract.Presenter servicePresenter;


    /**
     * The address currently shown, from either the address lookup or the address list screen; its
     * district id keys the fee configuration request.
     */
    private Address mSelectedAddress;
    /**
     * Date text exactly as returned by the date picker; it is sent unchanged in the order.
     */
    private String mSelectedDate;
    /**
     * True when supervision is requested; checkOrderPrice then adds supervisionRate × unitPrice ×
     * area to the total.
     */
    private boolean superVersion = false;
    /**
     * True when a house-layout drawing is requested; checkOrderPrice then adds houseLayoutUnitFee
     * × area to the total.
     */
    private boolean doorModel = false;
    /**
     * Stays null when the activity starts without extras, and then no service details are
     * requested.
     */
    private Integer serviceId;
    /**
     * Area typed in editReservationSquare; null while the field is empty or not a number, and
     * checkOrderPrice then shows a zero total.
     */
    private Double quality = null;
    /**
     * Price per square unit taken from the service details; 0 until serviceInfo runs.
     */
    private double unitPrice;
    /**
     * Both rates stay 0 until feeConfig gets a non-null configuration, so the optional charges add
     * nothing before then.
     */
    private double supervisionRate = 0;
    private double houseLayoutUnitFee = 0;

    /**
     * Runs on the main thread because the re-fetched address ends up updating views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressRefresh event) {
        addressPresenter.getAddress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_reservation);

        // EventBus throws when the same subscriber is registered twice, so registration is guarded
        // by this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.reservation_title, R.color.textBlackColor);
        llReservation.setSelected(true);
    }

    @Override
    protected void init() {
        // Each popup's second constructor argument sends its answer back here: Supervision(...)
        // for supervisionPopup and positive(String) for the date picker.
        supervisionPopup = new SupervisionPopup(this, this);
        supervisionPopup.setAllowDismissWhenTouchOutside(false);

        datePickerPopup = new DatePickerPopup(this, this);
        datePickerPopup.setAllowDismissWhenTouchOutside(false);

        tipPopup = new CommTipPopup(this);
        tipPopup.setAllowDismissWhenTouchOutside(false);


        serviceOrderPresenter = new ServiceOrderPresenterImpl(this);
        servicePresenter = new WorkerServicePresenterImpl(this);
        addressPresenter = new AddressPresenterImpl(this);
        managePresenter = new ConfirmOrderManagePresenterImpl(this);
        // Starts the address lookup; the address list comes back through setAddress.
        addressPresenter.getAddress();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without this key still
            // lead to a request, for id 0.
            serviceId = bundle.getInt("craft_service_id");
            servicePresenter.getServiceInfoById(serviceId);
        }
    }

    @Override
    protected void initEvents() {
        // Shows a zero item price until an area is typed.
        tvPrice.setText(CheckUtils.changePrice(0.0, 10.0F));

        editReservationSquare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit; for example "12.5" with unitPrice 80 gives an item
                // price of 1000, and checkOrderPrice below then refreshes the total.
                if (!TextUtils.isEmpty(s.toString())) {
                    // A text that is not a number, such as a lone ".", counts as no area.
                    try {
                        quality = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        quality = null;
                        tvPrice.setText(CheckUtils.changePrice(0.0, 10.0F));
                        checkOrderPrice();
                        return;
                    }
                    double price = quality * unitPrice;
                    tvPrice.setText(CheckUtils.changePrice(price, 10.0F));
                    // The order-price row is made visible once a numeric area exists.
                    rlOrderPrice.setVisibility(View.VISIBLE);
                } else {
                    tvPrice.setText(CheckUtils.changePrice(0.0, 10.0F));
                    quality = null;
                }
                // The total is recomputed on both branches, so the chosen options and rates apply
                // to the new area.
                checkOrderPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Only the confirm button of tipPopup submits the order; the negative callback does
        // nothing here.
        tipPopup.setListener(new OnClickListener<Action>() {
            @Override
            public void positive(Action data) {
                checkServiceOrder();

            }

            @Override
            public void negative() {

            }
        });


    }

    @OnClick({R.id.ll_reservation, R.id.rel_reservation_time, R.id.rel_supervision, R.id.rel_real_size, R.id.rel_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_reservation:
                // The booking is not sent right away: the confirmation popup appears first, and
                // its positive callback calls checkServiceOrder.
                tipPopup.setTipTv("是否确认预约？");
                tipPopup.showPopupWindow();
                break;
            case R.id.rel_real_size:
                // The type must be set before showing, because the Supervision callback uses it to
                // decide which flag the answer belongs to.
                supervisionPopup.setType(SupervisionPopup.Type.DOORMODEL);
                supervisionPopup.showPopupWindow();
                break;
            case R.id.rel_reservation_time:
                datePickerPopup.showPopupWindow();
                break;
            case R.id.rel_supervision:
                supervisionPopup.setType(SupervisionPopup.Type.SUPERVISION);
                supervisionPopup.showPopupWindow();
                break;
            case R.id.rel_top:
                Intent addressIntent = new Intent(ReservationActivity.this, AddressListActivity.class);
                addressIntent.putExtra("JUMP_TYPE", "ADDRESS_SELECT");
                // Request code 1002 is matched in onActivityResult to read back the picked
                // address.
                startActivityForResult(addressIntent, 1002);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the current address and fees as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    // The picked Address comes back under "DATA". It replaces the selection and
                    // starts a fee-config request for its district; that request ends in feeConfig
                    // and a new total.
                    Address address = (Address) data.getSerializableExtra("DATA");
                    llAddAddress.setVisibility(View.GONE);
                    llAddressDetail.setVisibility(View.VISIBLE);
                    tvAddressDetail.setText(address.getDetail_address());
                    tvName.setText(address.getConsignee() + " " + address.getContact());
                    mSelectedAddress = address;

                    serviceOrderPresenter.getServiceFeeConfig(mSelectedAddress.getDistrict_id());

                    break;
            }
        }
    }


    @Override
    public void setAddress(List<Address> addressList) {
        // Hands the fetched list to the order-manage presenter; this screen changes its address
        // display only when showAddressDetail or showAddAddress is then called.
        managePresenter.AddressManage(addressList);
    }

    @Override
    public void showAddressDetail(Address address) {
        // Same display update and fee-config request as the return path from the address list in
        // onActivityResult.
        llAddAddress.setVisibility(View.GONE);
        llAddressDetail.setVisibility(View.VISIBLE);
        tvName.setText(address.getConsignee() + " " + address.getContact());
        tvAddressDetail.setText(address.getDetail_address());
        mSelectedAddress = address;

        serviceOrderPresenter.getServiceFeeConfig(mSelectedAddress.getDistrict_id());

    }


    @Override
    public void showAddAddress() {
        // No address to show: the add prompt appears, and the fee rates keep their current values.
        llAddAddress.setVisibility(View.VISIBLE);
        llAddressDetail.setVisibility(View.GONE);
    }

    @Override
    public void serviceInfo(WorkerServiceResponse service) {
        // unitPrice is cached here but the total is not recomputed, so it takes effect at the next
        // area edit, option change or fee config.
        unitPrice = service.getUnit_price();
        ImageViewUtils.loadImage(this, service.getCover_image().getImage_url(), imCover, R.drawable.head_test);
        tvServiceName.setText(service.getTitle());
        tvGuidePrice.setText("指导价:" + service.getUnit_price() + "元/平");
    }

    @Override
    public void positive(String date) {
        tvReservationTime.setText(date);
        mSelectedDate = date;
    }

    @Override
    public void Supervision(SupervisionPopup.Type type, boolean isNeed) {
        // The type set before the popup was shown decides which flag and which label this answer
        // updates.
        switch (type) {
            case SUPERVISION:
                superVersion = isNeed;
                choose(tvSupervision, isNeed);
                break;
            case DOORMODEL:
                doorModel = isNeed;
                choose(tvRealSize, isNeed);
                break;
        }
        checkOrderPrice();
    }

    /**
     * Writes the yes/no label for either option row.
     */
    private void choose(TextView tvSizeOrSupervision, boolean isChoosed) {
        if (isChoosed) {
            tvSizeOrSupervision.setText("需要");
        } else {
            tvSizeOrSupervision.setText("不需要");
        }

    }

    @Override
    public void feeConfig(ServiceFeeConfig serviceFeeConfig) {
        // A null configuration keeps the current rates, but the total is still refreshed below.
        if (serviceFeeConfig != null) {
            supervisionRate = Double.parseDouble(serviceFeeConfig.getSupervision_rate());
            houseLayoutUnitFee = Double.parseDouble(serviceFeeConfig.getHouse_layout_unit_fee());
            // Supervision is shown per square unit as rate × unit price; for example, rate 0.05
            // with unitPrice 100 shows 5. It uses whatever unitPrice is loaded at this moment.
            double supervisionPreice = supervisionRate * unitPrice;

            tvSupervisionPrice.setText("监理费:" + CheckUtils.formatPrice(supervisionPreice) + "/平");
            tvRealSizePrice.setText("户型图费:" + serviceFeeConfig.getHouse_layout_unit_fee() + "/平");
        }
        checkOrderPrice();
    }


    /**
     * Total = area × unitPrice, plus the supervision and layout charges when those options are on.
     * For example, area 50, unitPrice 100, rate 0.05 and layout fee 2 with both options on give
     * 5000 + 250 + 100 = 5350; with both off the total is 5000.
     */
    private void checkOrderPrice() {
        if (quality == null) {
            tvTotalPrice.setText(CheckUtils.changePrice(0.0, 10.0F));
        } else {
            double supervisionPrice = 0;
            double houseLayoutPrice = 0;

            if (superVersion) {
                supervisionPrice = supervisionRate * unitPrice * quality;
            }
            if (doorModel) {
                houseLayoutPrice = houseLayoutUnitFee * quality;
            }

            double totalPrice = quality * unitPrice + supervisionPrice + houseLayoutPrice;
            tvTotalPrice.setText(CheckUtils.changePrice(totalPrice, 10.0F));
        }

    }


    private void checkServiceOrder() {
        // Builds a single-service order from the current fields: address, area, date and both
        // option flags are passed as they stand.
        ServiceOrder serviceOrder = new ServiceOrder();
        serviceOrder.setCustomer_order_address(mSelectedAddress);
        List<CustomerOrderWorkerService> serviceList = new ArrayList<>();
        serviceList.add(new CustomerOrderWorkerService(serviceId, quality));
        serviceOrder.setCustomer_order_worker_services(serviceList);
        serviceOrder.setWorker_serve_order(new WorkerServeOrder(mSelectedDate, superVersion, doorModel));
        // The remark is set only when it is not blank after trimming; otherwise the order carries
        // none.
        String remark = editRemarks.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            serviceOrder.setRemark(remark);
        }
        // Success comes back through createOrderSuccess.
        serviceOrderPresenter.createServiceOrder(serviceOrder);
    }

    @Override
    public void createOrderSuccess() {
        // Opens the result screen and finishes this form.
        startActivity(ReservationResultActivity.class);
        defaultFinish();
    }


    @Override
    public void negative() {

    }



    @Override
    public void workerService(List<WorkerServiceResponse> workerServiceResponses) {

    }


    @Override
    public void serviceManageBack() {

    }



    @Override
    public void deleteBack(List<WorkerServiceResponse> serviceList) {

    }

    @Override
    public void didSuccess() {

    }


}
