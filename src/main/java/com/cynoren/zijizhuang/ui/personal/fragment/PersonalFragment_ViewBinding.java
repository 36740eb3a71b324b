/*
 * Connects the personal centre fragment's layout to its fields and click handling through
 * ButterKnife. The constructor first lets the base binding handle its views, then looks up each
 * required id and stores the typed view in the fragment where it has a field. For every clickable
 * id it also keeps the raw view in this binding and attaches a debouncing listener that calls
 * onViewClicked with the clicked view. unbind undoes this in layers: the base first, then the
 * fragment's fields, then each kept view's listener. onViewClicked receives only the view, so it
 * must tell the entries apart by that view.
 */
package com.cynoren.zijizhuang.ui.personal.fragment;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the personal centre's views after the base fragment's title bar, and routes every entry of
 * its @OnClick list to onViewClicked. The fragment's own comm_* buttons fill its firstBtnRight and
 * secBtnRight fields, which hide the base fragment's fields of the same names.
 */
public class PersonalFragment_ViewBinding<T extends PersonalFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Each clickable view is kept only so unbind can remove its listener. Ids bound as field and
   * method, and ids bound as method only, each get one entry here.
   */
  private View commFirstBtnRightView;

  private View commSecBtnRightView;

  private View linWaitPayView;

  private View linDeliveryView;

  private View linDispatchedView;

  private View linFinishedView;

  private View linServiceView;

  private View rlMyaddressView;

  private View rlHelpView;

  private View relWalletRecordView;

  private View tvMainPageView;

  private View llFollowView;

  private View rlContractServiceView;

  private View llFansView;

  private View llCollectionView;

  private View tvAllOrderView;

  private View llMyserviceorderView;

  private View relCardView;

  private View relSkillView;

  private View llReleaseView;

  private View perImCraftHeadView;

  /**
   * target is final so the anonymous listeners can call back into it; they keep the fragment
   * reachable until unbind removes them.
   */
  public PersonalFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first and binds the inherited views from the same source before the
    // fields below are filled.
    super(target, finder, source);

    // One variable is reused for each clickable id: the view is found as a plain View, cast for
    // the field, then saved and given its listener.
    View view;
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // findRequiredView throws when the id is absent, and the quoted text in its error names both
    // the field and onViewClicked.
    view = finder.findRequiredView(source, R.id.comm_first_btn_right, "field 'firstBtnRight' and method 'onViewClicked'");
    // castView fails if the found view is not a Button.
    target.firstBtnRight = finder.castView(view, R.id.comm_first_btn_right, "field 'firstBtnRight'", Button.class);
    commFirstBtnRightView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while its shared gate is
    // closed and reopens the gate on the next main-thread post. A quick double tap, or two entries
    // tapped together, therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second title-bar button is bound the same way and feeds the same onViewClicked as every
    // other entry.
    view = finder.findRequiredView(source, R.id.comm_sec_btn_right, "field 'secBtnRight' and method 'onViewClicked'");
    target.secBtnRight = finder.castView(view, R.id.comm_sec_btn_right, "field 'secBtnRight'", Button.class);
    commSecBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four order status entries and the service entry follow the same pattern; onViewClicked
    // gets the same call for each, and only the passed view differs.
    view = finder.findRequiredView(source, R.id.lin_wait_pay, "field 'linWaitPay' and method 'onViewClicked'");
    target.linWaitPay = finder.castView(view, R.id.lin_wait_pay, "field 'linWaitPay'", LinearLayout.class);
    linWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_delivery, "field 'linDelivery' and method 'onViewClicked'");
    target.linDelivery = finder.castView(view, R.id.lin_delivery, "field 'linDelivery'", LinearLayout.class);
    linDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_dispatched, "field 'linDispatched' and method 'onViewClicked'");
    target.linDispatched = finder.castView(view, R.id.lin_dispatched, "field 'linDispatched'", LinearLayout.class);
    linDispatchedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_finished, "field 'linFinished' and method 'onViewClicked'");
    target.linFinished = finder.castView(view, R.id.lin_finished, "field 'linFinished'", LinearLayout.class);
    linFinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_service, "field 'linService' and method 'onViewClicked'");
    target.linService = finder.castView(view, R.id.lin_service, "field 'linService'", LinearLayout.class);
    linServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These profile views are only displayed, so each gets a typed field and no listener or saved
    // view.
    target.imCraftHead = finder.findRequiredViewAsType(source, R.id.im_craft_head, "field 'imCraftHead'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCollection = finder.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvFollow = finder.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = finder.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvRelease = finder.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.imSex = finder.findRequiredViewAsType(source, R.id.im_sex, "field 'imSex'", ImageView.class);
    // The avatar here is both a field and a click entry, while im_craft_head above is display
    // only.
    view = finder.findRequiredView(source, R.id.per_im_craft_head, "field 'perImCraftHead' and method 'onViewClicked'");
    target.perImCraftHead = finder.castView(view, R.id.per_im_craft_head, "field 'perImCraftHead'", CircleImageView.class);
    perImCraftHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_card, ll_myserviceorder and rel_skill below are also field-and-click entries, built in
    // the same three steps.
    view = finder.findRequiredView(source, R.id.rel_card, "field 'relCard' and method 'onViewClicked'");
    target.relCard = finder.castView(view, R.id.rel_card, "field 'relCard'", RelativeLayout.class);
    relCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_myserviceorder, "field 'llMyserviceorder' and method 'onViewClicked'");
    target.llMyserviceorder = finder.castView(view, R.id.ll_myserviceorder, "field 'llMyserviceorder'", LinearLayout.class);
    llMyserviceorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relUser and relTop are display-only containers, bound without a listener.
    target.relUser = finder.findRequiredViewAsType(source, R.id.rel_user, "field 'relUser'", RelativeLayout.class);
    target.relTop = finder.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rel_skill, "field 'relSkill' and method 'onViewClicked'");
    target.relSkill = finder.castView(view, R.id.rel_skill, "field 'relSkill'", RelativeLayout.class);
    relSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No type is given, so the field receives the view as found, without a cast.
    target.commonTransportStatusBar = finder.findRequiredView(source, R.id.common_transport_statusBar, "field 'commonTransportStatusBar'");
    // From here on the ids have no fragment field. The view is found only to attach the listener,
    // and this binding's own field holds it for unbind.
    view = finder.findRequiredView(source, R.id.rl_myaddress, "method 'onViewClicked'");
    rlMyaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    rlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_wallet_record, "method 'onViewClicked'");
    relWalletRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_page, "method 'onViewClicked'");
    tvMainPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'");
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_contract_service, "method 'onViewClicked'");
    rlContractServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click entry; every view saved in the constructor, 21 in all, is released in
    // unbind.
    view = finder.findRequiredView(source, R.id.ll_release, "method 'onViewClicked'");
    llReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Each saved view is dereferenced directly, so this expects a binding whose constructor
   * finished.
   */
  @Override
  public void unbind() {
    // The fragment is read into a local before super.unbind, so the fields below can still be
    // cleared whatever the base does with its own reference.
    T target = this.target;

    super.unbind();

    // Clearing these fields lets the fragment drop the views bound here.
    target.appbar = null;
    target.firstBtnRight = null;
    target.secBtnRight = null;
    target.linWaitPay = null;
    target.linDelivery = null;
    target.linDispatched = null;
    target.linFinished = null;
    target.linService = null;
    target.imCraftHead = null;
    target.tvName = null;
    target.tvCollection = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvRelease = null;
    target.imSex = null;
    target.perImCraftHead = null;
    target.relCard = null;
    target.llMyserviceorder = null;
    target.relUser = null;
    target.relTop = null;
    target.relSkill = null;
    // The status bar field is cleared with the rest; it never had a listener.
    target.commonTransportStatusBar = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener; the saved reference is then dropped.
    commFirstBtnRightView.setOnClickListener(null);
    commFirstBtnRightView = null;
    commSecBtnRightView.setOnClickListener(null);
    commSecBtnRightView = null;
    linWaitPayView.setOnClickListener(null);
    linWaitPayView = null;
    linDeliveryView.setOnClickListener(null);
    linDeliveryView = null;
    linDispatchedView.setOnClickListener(null);
    linDispatchedView = null;
    linFinishedView.setOnClickListener(null);
    linFinishedView = null;
    linServiceView.setOnClickListener(null);
    linServiceView = null;
    rlMyaddressView.setOnClickListener(null);
    rlMyaddressView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    relWalletRecordView.setOnClickListener(null);
    relWalletRecordView = null;
    tvMainPageView.setOnClickListener(null);
    tvMainPageView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    rlContractServiceView.setOnClickListener(null);
    rlContractServiceView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    llMyserviceorderView.setOnClickListener(null);
    llMyserviceorderView = null;
    relCardView.setOnClickListener(null);
    relCardView = null;
    relSkillView.setOnClickListener(null);
    relSkillView = null;
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;
    perImCraftHeadView.setOnClickListener(null);
    // After this the binding keeps no views, and the fragment keeps none of the views bound in
    // this class.
    perImCraftHeadView = null;
  }
}
