/*
 * Runs the game category screen. The toolbar and a popup menu each pick one of three zones
 * (discount, BT or H5). A horizontal row of filter chips sits above a paged game list, and tapping
 * a game opens its detail screen. Zone switches call mPresenter.requestClassifyHeader. The
 * GameTypeView callbacks then fill the chip row and the popup's type, theme and rank lists, and
 * applyDefaultFilters stores the defaults and asks for the first page through requestClassifyPage.
 * Chip taps, popup list taps, swipe refresh and load-more all request pages from the shared
 * currentType, offset and current filter fields. Selection lives in the isSelect flags of the four
 * GameTypeBean lists, which the handlers keep in step across the chip row and popup.
 */
package com.hf.gameApp.ui.classify;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.adapter.ClassifyAdapter;
import com.hf.gameApp.adapter.ClassifyAllTypeAdapter;
import com.hf.gameApp.adapter.ClassifyNewGameRankAdapter;
import com.hf.gameApp.adapter.ClassifyNewGameThemeAdapter;
import com.hf.gameApp.adapter.ClassifyNewGameTypeAdapter;
import com.hf.gameApp.adapter.CustomLoadMoreView;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameTypeBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.ClassifyPresenter;
import com.hf.gameApp.view.GameTypeView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.message.MessageActivity;
import com.hf.gameApp.ui.mine.my_game.MyGameActivity;
import com.hf.gameApp.ui.search.SearchActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.MessageUtils;
import com.hf.gameApp.utils.ResUtils;
import com.hf.gameApp.utils.SpUtils;
import com.hf.gameApp.widget.CommonUnderlineDecoration;
import com.hf.gameApp.widget.CustomStatusBarView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment<ClassifyPresenter> implements GameTypeView {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.title_ll)
    LinearLayout titleLinearLayout;
    @BindView(R.id.classify_toolbar)
    LinearLayout toolbarLinearLayout;
    @BindView(R.id.filter_rv)
    RecyclerView filterRv;
    @BindView(R.id.content_rv)
    RecyclerView contentRecyclerView;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.bt_tv)
    TextView btTv;
    @BindView(R.id.h5_tv)
    TextView h5Tv;
    /**
     * Shown or hidden by the unread listener registered in onResume.
     */
    @BindView(R.id.view_un_read_point)
    View unReadPoint;

    @BindView(R.id.custom_status_bar_view)
    CustomStatusBarView customStatusBarView;
    @BindView(R.id.menu_fl)
    FrameLayout menuFl;
    @BindView(R.id.search_et)
    TextView searchEditText;
    /**
     * Loading animation that showClassifyContent hides when the first result of any kind arrives.
     */
    @BindView(R.id.status_loading)
    View gifView;

    /**
     * These popup views are looked up in popupView by initPopupMenu rather than bound by
     * ButterKnife, because popupView is inflated separately from the fragment layout.
     */
    private RecyclerView typeRecyclerView;
    private RecyclerView themeRecyclerView;
    private RecyclerView rankRecyclerView;
    private TextView menuDiscountTv;
    private TextView menuBtTv;
    private TextView menuH5Tv;
    private LinearLayout menuLinearLayout;
    @BindView(R.id.msg_fl)
    FrameLayout msgFl;
    private NestedScrollView menuScrollView;
    /**
     * Its height is stretched by showPopup when the popup content is shorter than the space below
     * the toolbar.
     */
    LinearLayout menuContentLinearLayout;
    @BindView(R.id.service_iv)
    ImageView serviceIv;


    //分页偏移量与平台类型
    private int offset, platformType;
    //筛选默认值
    private String defaultGameType, defaultGameTheme, defaultRankType;

    //筛选当前值
    private String currentGameType = "", currentGameTheme = "", currentRankType = "";
    /**
     * True from a load-more request until its result or failure is handled. While set,
     * showClassifyContent appends instead of replacing, startRefreshing skips the swipe spinner,
     * and pageStatusManager rolls back the offset on failure. Refresh, zone switches and filter
     * taps reset it to false before requesting.
     */
    private boolean loadingMore;
    /**
     * Set by selectHotLabel when it must switch to the discount zone first; applyDefaultFilters
     * reads it, clears it and then applies pendingSelectBean.
     */
    private boolean waitingForSelect;
    /**
     * True while popupView is still a child of contentFrame after initPopupMenu; showPopup clears
     * it when it detaches the view for the PopupWindow.
     */
    private boolean popupShown;
    private GameTypeBean pendingSelectBean;
    //选中的游戏类型 5-折扣游戏  6-BT游戏  7-H5游戏  默认指向 5 折扣游戏
    private int currentType = 5;
    /**
     * Zone codes sent as the first argument of requestClassifyHeader and requestClassifyPage;
     * currentType is only ever assigned one of these three.
     */
    private static final int TYPE_DISCOUNT = 5;
    private static final int TYPE_BT = 6;
    private static final int TYPE_H5 = 7;
    /**
     * Main game list adapter, created empty in initContentList; onStart, the load-more listener
     * and showClassifyContent all use it.
     */
    private ClassifyAdapter adapter;
    private Resources resources;
    private Context context;
    /**
     * Cleared by showPlayTypes on its first call and not read elsewhere in this class.
     */
    private boolean firstLoad = true;
    /**
     * These lists carry the selection through each item's isSelect flag. The show*Filters
     * callbacks replace the references, and the click handlers read the fields at tap time, so
     * they work on the latest lists.
     */
    private List<GameTypeBean> typeList = new ArrayList<>();
    private List<GameTypeBean> themeList = new ArrayList<>();
    private List<GameTypeBean> rankList = new ArrayList<>();
    private List<GameTypeBean> filterList = new ArrayList<>();
    /**
     * Inflated once in initPopupMenu and reused for every opening of the popup.
     */
    private View popupView;
    private ClassifyNewGameTypeAdapter typeAdapter;
    private ClassifyNewGameThemeAdapter themeAdapter;
    private ClassifyNewGameRankAdapter rankAdapter;
    private ClassifyAllTypeAdapter filterAdapter;
    /**
     * The activity's android.R.id.content frame, which holds popupView until the first showPopup
     * call.
     */
    private FrameLayout contentFrame;
    /**
     * Created on the first showPopup call and reused afterwards; null before that.
     */
    private PopupWindow popupWindow;
    Unbinder unbinder;

    /**
     * Supplies the ClassifyPresenter for BaseFragment.
     */
    @Override
    public ClassifyPresenter createPresenter() {
        return new ClassifyPresenter();
    }

    /**
     * The context captured here is cast to Activity in initPopupMenu and used by every
     * ContextCompat call in the tab and title stylers, so it must be set before those run.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_classify_new);
        context = getActivity();
    }

    /**
     * Redraws every row of the main list each time the fragment starts, which relies on adapter
     * having been created in initView.
     */
    @Override
    public void onStart() {
        super.onStart();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each resume creates a new MessageUtils with a fresh listener. An unread report shows the
     * dot; otherwise the dot becomes INVISIBLE, keeping its layout space rather than collapsing.
     */
    @Override
    public void onResume() {
        super.onResume();
        MessageUtils messageUtils = new MessageUtils();
        messageUtils.setOnUnReadListener(new MessageUtils.UnreadListener() {
            @Override
            public void onUnRead(boolean unread) {
                if (unread) {
                    unReadPoint.setVisibility(View.VISIBLE);
                } else {
                    unReadPoint.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Returns a new ClassifyPresenter on each call.
     */
    public ClassifyPresenter createClassifyPresenter() {
        return new ClassifyPresenter();
    }

    /**
     * The order here matters. initPopupMenu creates typeAdapter, themeAdapter and rankAdapter,
     * which the chip handler and the show*Filters callbacks use. initContentList creates adapter
     * before initListener attaches listeners to it. The discount header request comes last, after
     * every view and adapter it may update exists.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initPopupMenu();
        // The platform type is fixed at 2 for every page request in this fragment.
        platformType = 2;
        swipeLayout.setColorSchemeResources(R.color.danlanse, R.color.danlanse);
        initStatusView(multipleStatusView);
        resources = getResources();
        initFilterList();
        initContentList();
        initListener();
        mPresenter.requestClassifyHeader(TYPE_DISCOUNT);
    }

    /**
     * Inflates the popup with menuFl supplying only layout params, since attach is false. It then
     * parks the popup INVISIBLE inside the activity's content frame. Unlike GONE, INVISIBLE still
     * takes part in layout. The method then wires the three zone entries, the three dismiss areas
     * and the type, theme and rank lists.
     */
    private void initPopupMenu() {
        popupView = LayoutInflater.from(context).inflate(R.layout
                .popup_classify_menu, menuFl, false);
        menuScrollView = popupView.findViewById(R.id.nsv);
        popupView.setVisibility(View.INVISIBLE);
        // The cast requires context to be an Activity, which holds because setContentView assigns
        // it from getActivity().
        contentFrame = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);//add to root and hide it
        com.blankj.utilcode.util.LogUtils.d("分类测试; ChildCount ago" +contentFrame.getChildCount());
        contentFrame.addView(popupView);
        popupShown = true;
        menuLinearLayout = popupView.findViewById(R.id.menu_ll);
        menuContentLinearLayout = popupView.findViewById(R.id.menu_content_ll);
        typeRecyclerView = popupView.findViewById(R.id.typeRv);
        themeRecyclerView = popupView.findViewById(R.id.labelRv);
        rankRecyclerView = popupView.findViewById(R.id.rankRv);
        menuDiscountTv = popupView.findViewById(R.id.menu_discount_tv);
        menuBtTv = popupView.findViewById(R.id.menu_bt_tv);
        menuH5Tv = popupView.findViewById(R.id.menu_h5_tv);
        // Each popup zone entry does nothing when its zone is already current. Otherwise it
        // restarts paging at 0 and restores the default filters, then styles the popup tab, which
        // sets currentType. Next it requests the new zone's header, matches the toolbar title and
        // records the switch. The popup stays open.
        menuDiscountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentType != TYPE_DISCOUNT) {
                    offset = 0;
                    loadingMore = false;
                    // restoreCurrentFilters copies the defaults stored for the previous zone; they
                    // change only when applyDefaultFilters supplies new ones.
                    restoreCurrentFilters();
                    // This must come before the request, because selectDiscountTab is what sets
                    // currentType to TYPE_DISCOUNT for the next line.
                    selectDiscountTab();
                    mPresenter.requestClassifyHeader(currentType);
                    selectDiscountTitle();
                    HfUploader.addUplaodInfo(new UploadInfo(3, "分类搜索", 7, "分类弹窗-专区", 1, "折扣"));
                }
            }
        });
        menuBtTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentType != TYPE_BT) {
                    offset = 0;
                    loadingMore = false;
                    restoreCurrentFilters();
                    // Sets currentType to TYPE_BT before the request reads it.
                    selectBtTab();
                    mPresenter.requestClassifyHeader(currentType);
                    selectBtTitle();
                    HfUploader.addUplaodInfo(new UploadInfo(3, "分类搜索", 7, "分类弹窗-专区", 1, "BT"));
                }
            }
        });
        menuH5Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentType != TYPE_H5) {
                    offset = 0;
                    loadingMore = false;
                    restoreCurrentFilters();
                    // Sets currentType to TYPE_H5 before the request reads it.
                    selectH5Tab();
                    mPresenter.requestClassifyHeader(currentType);
                    selectH5Title();
                    HfUploader.addUplaodInfo(new UploadInfo(3, "分类搜索", 7, "分类弹窗-专区", 1, "H5"));
                }
            }
        });
        // Each of these three views dismisses the popup when tapped.
        popupView.findViewById(R.id.menu_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.menu_outside1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.menu_outside2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // These three list setups create the adapters that the chip handler, selectFilter and the
        // show*Filters callbacks depend on.
        initTypeList();
        initThemeList();
        initRankList();
    }

    /**
     * Styles the popup's zone entries so that only H5 has the selected drawable and white text,
     * and sets currentType. Calling only this, without selectH5Title, would leave the toolbar
     * highlighting another zone.
     */
    private void selectH5Tab() {
        menuH5Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        menuH5Tv.setBackground(ContextCompat
                .getDrawable(context, R.drawable.shape_classify_rv_selected_item));
        menuBtTv.setTextColor(ContextCompat.getColor(context, R.color
                .classify_item_tv_default_color));
        menuBtTv.setBackground(null);
        menuDiscountTv.setTextColor(ContextCompat.getColor(context, R.color
                .classify_item_tv_default_color));
        menuDiscountTv.setBackground(null);
        currentType = TYPE_H5;
    }

    /**
     * Same pattern as selectH5Tab, for BT.
     */
    private void selectBtTab() {
        menuBtTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        menuBtTv.setBackground(ContextCompat
                .getDrawable(context, R.drawable.shape_classify_rv_selected_item));
        menuDiscountTv.setTextColor(ContextCompat.getColor(context, R.color
                .classify_item_tv_default_color));
        menuDiscountTv.setBackground(null);
        menuH5Tv.setTextColor(ContextCompat.getColor(context, R.color.classify_item_tv_default_color));
        menuH5Tv.setBackground(null);
        currentType = TYPE_BT;
    }

    /**
     * Same pattern as selectH5Tab, for the discount zone; reloadDiscountZone and selectHotLabel
     * pair it with selectDiscountTitle.
     */
    private void selectDiscountTab() {
        menuDiscountTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        menuDiscountTv.setBackground(ContextCompat
                .getDrawable(context, R.drawable.shape_classify_rv_selected_item));
        menuBtTv.setTextColor(ContextCompat.getColor(context, R.color
                .classify_item_tv_default_color));
        menuBtTv.setBackground(null);
        menuH5Tv.setTextColor(ContextCompat.getColor(context, R.color.classify_item_tv_default_color));
        menuH5Tv.setBackground(null);
        currentType = TYPE_DISCOUNT;
    }

    /**
     * Starts the main list with null data, a vertical layout and an underline divider, then
     * enables load-more with the custom footer. The load-more listener itself is attached in
     * initListener.
     */
    private void initContentList() {
        adapter = new ClassifyAdapter(null, context);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentRecyclerView.addItemDecoration(new CommonUnderlineDecoration(85, 15, ResUtils.getColor(R.color.gift_unline_color)));
        contentRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setEnableLoadMore(true);
    }

    @Override
    protected void initListener() {
        // Paging moves in steps of 10, matching the page size sent with every request. The offset
        // is advanced first and then compared with the loaded count, which reaches it only when
        // the previous page was full. With 20 items loaded, offset goes from 10 to 20 and 20 >=
        // 20, so the page at 20 is requested. If the last page brought only 7 items, the count is
        // 17, 17 < 20, and the footer shows the end with no request.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                offset += 10;
                Log.d("分类", "offset:" + offset + "|||data size:" + adapter.getData().size());
                if (adapter.getData().size() >= offset) {
                    Log.d("分类", "加载更多...");
                    mPresenter.requestClassifyPage(currentType, currentGameType, currentGameTheme, currentRankType, offset,
                            10, platformType);
                } else {
                    loadingMore = false;
                    adapter.loadMoreEnd();
                }
            }
        }, contentRecyclerView);
        // Reloads page 0 with the current zone and filters rather than the defaults, so a
        // pull-to-refresh keeps the chip and popup selections.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offset = 0;
                loadingMore = false;
                Log.i("getGameData: onRefresh", "currentGameType: " + currentGameType + " currentGameTheme: " + currentGameTheme + " " +
                        "currentRankType： " + currentRankType);
                mPresenter.requestClassifyPage(currentType, currentGameType, currentGameTheme, currentRankType, offset,
                        10, platformType);
            }
        });
        // Only the no-network retry view reacts; it asks for the zone header again rather than a
        // page, and taps on other retry views do nothing.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.no_network_retry_view) {
                    offset = 0;
                    loadingMore = false;
                    mPresenter.requestClassifyHeader(currentType);
                }
            }
        });
        // Maps currentType to the label sent with the click record; "default" would remain only
        // for a value outside the three zone codes.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String type = "default";
                switch (currentType) {
                    case TYPE_BT:
                        type = "BT";
                        break;
                    case TYPE_H5:
                        type = "H5";
                        break;
                    case TYPE_DISCOUNT:
                        type = "折扣";
                        break;
                }
                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 11, "分类搜索结果", 1, "点击进入详情页", type));
                // Reads the row from the clicked adapter's current data. The GameBean passed under
                // the key intent_tag carries only the game type, the play type and the game id
                // converted to a string.
                ClassifyContentBean.DataBean gameBean = ((ClassifyAdapter) adapter).getData().get(position);
                Bundle bundle = new Bundle();
                GameBean gameInfoBean = new GameBean();
                gameInfoBean.setGameType(gameBean.getGameType());
                gameInfoBean.setPlayType(gameBean.getPlayType());
                gameInfoBean.setGameId("" + gameBean.getGameId());
                LogUtils.d("GameType:" + gameInfoBean.getGameType() + "|| GameId:" + gameInfoBean.getGameId() + "| bean.getPlayType()" +
                        gameBean.getPlayType());
                bundle.putParcelable("intent_tag", gameInfoBean);
                ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
            }
        });
    }

    /**
     * The stored login flag chooses between the message center and the login screen.
     * SPUtils.getBoolean returns false for a missing key, so a flag that was never written counts
     * as logged out. Each branch records its own destination.
     */
    @OnClick(R.id.msg_fl)
    public void toMessage() {
        if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
            HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 3, "消息中心", 1, "消息中心"));
            ActivityUtils.startActivity(MessageActivity.class);
        } else {
            HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 3, "消息中心", 1, "登录"));
            ActivityUtils.startActivity(AccountLoginActivity.class);
        }
    }

    /**
     * Like toMessage, but a logged-out user is sent to login with an early return. A logged-in
     * user gets MyGameActivity with flag set to 1 in the extras.
     */
    @OnClick(R.id.my_game_fl)
    public void toMyCustom() {
        if (!SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
            ActivityUtils.startActivity(AccountLoginActivity.class);
            HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 2, "我的游戏", 1, "登录"));
            return;
        }
        HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 2, "我的游戏", 1, "我的游戏"));
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 1);
        ActivityUtils.startActivity(bundle, MyGameActivity.class);
    }

    private void initFilterList() {
        initFilterAdapter();
    }

    /**
     * Sets up the horizontal chip row on filterList; showFilterChips later swaps in a new list
     * with setNewData.
     */
    private void initFilterAdapter() {
        filterAdapter = new ClassifyAllTypeAdapter(filterList);
        filterRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        filterRv.setAdapter(filterAdapter);
        // A chip tap applies one filter on top of the defaults. Tapping the chip that is already
        // selected returns without a request. Otherwise the filters are reset to the defaults and
        // the chip's labelType picks which one to override. The matching entry in that popup list
        // is selected, the other two lists are cleared, and page 0 is requested. A labelType with
        // no case leaves all three filters at their defaults but still selects the chip and
        // requests.
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameTypeBean hotLabel = filterList.get(position);
                // The tap is recorded before the selected check, so a tap on the already selected
                // chip is recorded too.
                reportHotTag(hotLabel);
                for (int i = 0; i < filterList.size(); i++) {
                    GameTypeBean r = filterList.get(i);
                    if (position == i) {
                        if (r.isSelect()) {
                            return;
                        }
                        restoreCurrentFilters();
                        // Per the inline notes, 1 is game type, 11 is theme, and 16, 17 and 18 are
                        // rank kinds. A popup entry matches only when both its code value and its
                        // code name equal the chip's.
                        switch (r.getLabelType()) {
                            case "1":
                                //游戏类型
                                currentGameType = r.getCodeValue();
                                for (int j = 0; j < typeList.size(); j++) {
                                    if (r.getCodeValue().equals(typeList.get(j).getCodeValue()) && r.getCodeName().equals(typeList.get(j)
                                            .getCodeName())) {
                                        typeList.get(j).setSelect(true);
                                    } else {
                                        typeList.get(j).setSelect(false);
                                    }
                                }
                                typeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < themeList.size(); j++) {
                                    themeList.get(j).setSelect(false);
                                }
                                themeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < rankList.size(); j++) {
                                    rankList.get(j).setSelect(false);
                                }
                                rankAdapter.notifyDataSetChanged();
                                break;
                            case "11":
                                //游戏题材
                                currentGameTheme = r.getCodeValue();
                                for (int j = 0; j < typeList.size(); j++) {
                                    typeList.get(j).setSelect(false);
                                }
                                typeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < themeList.size(); j++) {
                                    if (r.getCodeValue().equals(themeList.get(j).getCodeValue()) && r.getCodeName().equals(themeList.get(j)
                                            .getCodeName())) {
                                        themeList.get(j).setSelect(true);
                                    } else {
                                        themeList.get(j).setSelect(false);
                                    }
                                }
                                themeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < rankList.size(); j++) {
                                    rankList.get(j).setSelect(false);
                                }
                                rankAdapter.notifyDataSetChanged();
                                break;
                            case "16":
                                //排行
                                currentRankType = r.getCodeValue();
                                for (int j = 0; j < typeList.size(); j++) {
                                    typeList.get(j).setSelect(false);
                                }
                                typeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < themeList.size(); j++) {
                                    themeList.get(j).setSelect(false);
                                }
                                themeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < rankList.size(); j++) {
                                    if (r.getCodeValue().equals(rankList.get(j).getCodeValue()) && r.getCodeName().equals(rankList.get(j)
                                            .getCodeName())) {
                                        rankList.get(j).setSelect(true);
                                    } else {
                                        rankList.get(j).setSelect(false);
                                    }
                                }
                                rankAdapter.notifyDataSetChanged();
                                break;
                            case "17":
                                //排行
                                currentRankType = r.getCodeValue();
                                for (int j = 0; j < typeList.size(); j++) {
                                    typeList.get(j).setSelect(false);
                                }
                                typeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < themeList.size(); j++) {
                                    themeList.get(j).setSelect(false);
                                }
                                themeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < rankList.size(); j++) {
                                    if (r.getCodeValue().equals(rankList.get(j).getCodeValue()) && r.getCodeName().equals(rankList.get(j)
                                            .getCodeName())) {
                                        rankList.get(j).setSelect(true);
                                    } else {
                                        rankList.get(j).setSelect(false);
                                    }
                                }
                                rankAdapter.notifyDataSetChanged();
                                break;
                            case "18":
                                //排行
                                currentRankType = r.getCodeValue();
                                for (int j = 0; j < typeList.size(); j++) {
                                    typeList.get(j).setSelect(false);
                                }
                                typeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < themeList.size(); j++) {
                                    themeList.get(j).setSelect(false);
                                }
                                themeAdapter.notifyDataSetChanged();
                                for (int j = 0; j < rankList.size(); j++) {
                                    if (r.getCodeValue().equals(rankList.get(j).getCodeValue()) && r.getCodeName().equals(rankList.get(j)
                                            .getCodeName())) {
                                        rankList.get(j).setSelect(true);
                                    } else {
                                        rankList.get(j).setSelect(false);
                                    }
                                }
                                rankAdapter.notifyDataSetChanged();
                                break;
                        }
                        // The chip is marked after the switch, whatever its label type.
                        r.setSelect(true);
                        offset = 0;
                        loadingMore = false;
                        mPresenter.requestClassifyPage(currentType, currentGameType, currentGameTheme, currentRankType, offset,
                                10, platformType);
                    } else {
                        r.setSelect(false);
                    }
                }
                // Runs after the loop has deselected every other chip, so at most this chip stays
                // marked.
                filterAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Every handled label type sends the same record with the chip's name and value, and any other
     * label type sends nothing.
     */
    private void reportHotTag(GameTypeBean gameTypeBean) {
        String labelType = gameTypeBean.getLabelType();
        String labelName = gameTypeBean.getCodeName();
        String labelValue = gameTypeBean.getCodeValue();
        switch (labelType) {
            case "1":
                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 5, "热门标签", 1, labelName, labelValue));
                break;
            case "11":
                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 5, "热门标签", 1, labelName, labelValue));
                break;
            case "16":
                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 5, "热门标签", 1, labelName, labelValue));
                break;
            case "17":
                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 5, "热门标签", 1, labelName, labelValue));
                break;
            case "18":
                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 5, "热门标签", 1, labelName, labelValue));
                break;
        }
    }

    /**
     * Rank options scroll horizontally. A tap on an unselected rank sets currentRankType, resets
     * type and theme to the defaults, requests page 0 and closes the popup. It then clears the
     * type and theme selections and marks the chip that matches the rank.
     */
    private void initRankList() {
        rankAdapter = new ClassifyNewGameRankAdapter(rankList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rankRecyclerView.setLayoutManager(linearLayoutManager);
        rankRecyclerView.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded only when the tapped entry is not yet selected; a tap on the selected
                // entry returns inside the loop with no request and no change.
                GameTypeBean clickGame = rankList.get(position);
                if (!clickGame.isSelect()) {
                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 8, "分类弹窗-筛选", 1, clickGame.getCodeName()));
                }
                GameTypeBean hotLabel = null;
                for (int i = 0; i < rankList.size(); i++) {
                    if (position == i) {
                        if (rankList.get(i).isSelect()) {
                            return;
                        }
                        hotLabel = rankList.get(i);
                        currentRankType = rankList.get(i).getCodeValue();
                        currentGameType = defaultGameType;
                        currentGameTheme = defaultGameTheme;
                        rankList.get(i).setSelect(true);
                        offset = 0;
                        loadingMore = false;
                        mPresenter.requestClassifyPage(currentType, currentGameType, currentGameTheme, currentRankType, offset,
                                10, platformType);
                        // The popup is dismissed inside the loop; the clearing of the other lists
                        // and the chip sync below still run afterwards.
                        popupWindow.dismiss();
                    } else {
                        rankList.get(i).setSelect(false);
                    }
                }
                rankAdapter.notifyDataSetChanged();
                for (int i = 0; i < themeList.size(); i++) {
                    themeList.get(i).setSelect(false);
                }
                themeAdapter.notifyDataSetChanged();
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelect(false);
                }
                typeAdapter.notifyDataSetChanged();
                // Syncs the chip row: a chip matches only when its label type, name and value all
                // equal the tapped entry's. With no match, every chip is cleared and the row
                // scrolls to 0. hotLabel is set by this point, because the loop either assigned it
                // or returned.
                int scrollPosition = 0;
                for (int i = 0; i < filterList.size(); i++) {
                    GameTypeBean r = filterList.get(i);
                    String labelType = hotLabel.getLabelType();
                    String labelName = hotLabel.getCodeName();
                    String r_labelType = r.getLabelType();
                    String r_labelName = r.getCodeName();
                    String val = hotLabel.getCodeValue();
                    String r_value = r.getCodeValue();
                    if (labelType.equals(r_labelType) && labelName.equals(r_labelName) && val.equals(r_value)) {
                        r.setSelect(true);
                        scrollPosition = i;
                    } else {
                        r.setSelect(false);
                    }
                }
                filterAdapter.notifyDataSetChanged();
                filterRv.scrollToPosition(scrollPosition);
            }
        });
    }

    /**
     * Themes use a 4-column grid. A tap works like a tap in the rank list, but it sets
     * currentGameTheme and resets the type and rank to their defaults.
     */
    private void initThemeList() {
        themeAdapter = new ClassifyNewGameThemeAdapter(themeList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        themeRecyclerView.setLayoutManager(gridLayoutManager);
        themeRecyclerView.setAdapter(themeAdapter);
        themeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameTypeBean clickGame = themeList.get(position);
                if (!clickGame.isSelect()) {
                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 10, "分类弹窗-题材", 1, clickGame.getCodeName()));
                }
                GameTypeBean hotLabel = null;
                for (int i = 0; i < themeList.size(); i++) {
                    if (position == i) {
                        if (themeList.get(i).isSelect()) {
                            return;
                        }
                        hotLabel = themeList.get(i);
                        currentGameTheme = themeList.get(i).getCodeValue();
                        currentRankType = defaultRankType;
                        currentGameType = defaultGameType;
                        themeList.get(i).setSelect(true);
                        offset = 0;
                        loadingMore = false;
                        mPresenter.requestClassifyPage(currentType, currentGameType, currentGameTheme, currentRankType, offset,
                                10, platformType);
                        popupWindow.dismiss();
                    } else {
                        themeList.get(i).setSelect(false);
                    }
                }
                themeAdapter.notifyDataSetChanged();
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setSelect(false);
                }
                typeAdapter.notifyDataSetChanged();
                for (int i = 0; i < rankList.size(); i++) {
                    rankList.get(i).setSelect(false);
                }
                rankAdapter.notifyDataSetChanged();
                int scrollPosition = 0;
                for (int i = 0; i < filterList.size(); i++) {
                    GameTypeBean r = filterList.get(i);
                    String labelType = hotLabel.getLabelType();
                    String labelName = hotLabel.getCodeName();
                    String r_labelType = r.getLabelType();
                    String r_labelName = r.getCodeName();
                    String val = hotLabel.getCodeValue();
                    String r_value = r.getCodeValue();
                    if (labelType.equals(r_labelType) && labelName.equals(r_labelName) && val.equals(r_value)) {
                        r.setSelect(true);
                        scrollPosition = i;
                    } else {
                        r.setSelect(false);
                    }
                }
                filterAdapter.notifyDataSetChanged();
                filterRv.scrollToPosition(scrollPosition);
            }
        });
    }

    /**
     * Game types use a 4-column grid. A tap works like a tap in the rank list, but it sets
     * currentGameType and resets the theme and rank to their defaults.
     */
    private void initTypeList() {
        typeAdapter = new ClassifyNewGameTypeAdapter(typeList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        typeRecyclerView.setLayoutManager(gridLayoutManager);
        typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GameTypeBean clickGame = typeList.get(position);
                if (!clickGame.isSelect()) {
                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 9, "分类弹窗-类型", 1, clickGame.getCodeName()));
                }
                GameTypeBean hotLabel = null;
                for (int i = 0; i < typeList.size(); i++) {
                    if (position == i) {
                        if (typeList.get(i).isSelect()) {
                            return;
                        }
                        hotLabel = typeList.get(i);
                        currentGameType = typeList.get(i).getCodeValue();
                        currentGameTheme = defaultGameTheme;
                        currentRankType = defaultRankType;
                        typeList.get(i).setSelect(true);
                        offset = 0;
                        loadingMore = false;
                        mPresenter.requestClassifyPage(currentType, currentGameType, currentGameTheme, currentRankType, offset,
                                10, platformType);
                        popupWindow.dismiss();
                    } else {
                        typeList.get(i).setSelect(false);
                    }
                }
                typeAdapter.notifyDataSetChanged();
                for (int i = 0; i < themeList.size(); i++) {
                    themeList.get(i).setSelect(false);
                }
                themeAdapter.notifyDataSetChanged();
                for (int i = 0; i < rankList.size(); i++) {
                    rankList.get(i).setSelect(false);
                }
                rankAdapter.notifyDataSetChanged();
                // Same chip sync as in the rank handler: label type, name and value must all
                // match, and the row scrolls to 0 when none do.
                int scrollPosition = 0;
                for (int i = 0; i < filterList.size(); i++) {
                    GameTypeBean r = filterList.get(i);
                    String labelType = hotLabel.getLabelType();
                    String labelName = hotLabel.getCodeName();
                    String r_labelType = r.getLabelType();
                    String r_labelName = r.getCodeName();
                    String val = hotLabel.getCodeValue();
                    String r_value = r.getCodeValue();
                    if (labelType.equals(r_labelType) && labelName.equals(r_labelName) && val.equals(r_value)) {
                        r.setSelect(true);
                        scrollPosition = i;
                    } else {
                        r.setSelect(false);
                    }
                }
                filterAdapter.notifyDataSetChanged();
                filterRv.scrollToPosition(scrollPosition);
            }
        });
    }

    /**
     * Both helpers read resources, which initView assigns, and call the Resources getters that
     * take no theme.
     */
    private int getColor(int color) {
        return resources.getColor(color);
    }

    private Drawable getDrawable(int drawable) {
        return resources.getDrawable(drawable);
    }

    /**
     * A non-zero status during load-more undoes the step taken in onLoadMoreRequested, so the
     * retry asks for the same page. For example, a failed request for offset 20 puts offset back
     * to 10, and the next load-more moves it to 20 again. Every other case goes to showPageStatus,
     * including status 0 during load-more.
     */
    @Override
    public void pageStatusManager(int status_code) {
        if (loadingMore && status_code != 0) {
            offset -= 10;
            adapter.loadMoreFail();
        } else {
            showPageStatus(status_code);
        }
    }

    @Override
    public void showPlayTypes(List<GameTypeBean> list) {
        if (firstLoad) {
            firstLoad = false;

        }
    }

    /**
     * The new list is shown with its own isSelect flags; selections made in the previous list do
     * not carry over.
     */
    @Override
    public void showTypeFilters(List<GameTypeBean> list) {
        typeList = list;
        typeAdapter.setNewData(typeList);
    }

    @Override
    public void showThemeFilters(List<GameTypeBean> list) {
        themeList = list;
        themeAdapter.setNewData(themeList);
    }

    @Override
    public void showRankFilters(List<GameTypeBean> list) {
        rankList = list;
        rankAdapter.setNewData(rankList);
    }

    /**
     * The chip row scrolls back to its start whenever a new chip list arrives.
     */
    @Override
    public void showFilterChips(List<GameTypeBean> list) {
        filterList = list;
        filterAdapter.setNewData(filterList);
        filterRv.scrollToPosition(0);
    }

    @Override
    public void applyDefaultFilters(GameTypeBean allTypeBean, GameTypeBean gameTypeBean, GameTypeBean gameThemeBean, GameTypeBean rankTypeBean) {
        // The type, theme and rank the presenter supplies become both the defaults and the current
        // filters. Default path: the first page is requested with them. The offset used is
        // whatever callers left it at; every caller of requestClassifyHeader in this class sets
        // it to 0 first, except selectHotLabel.
        defaultGameType = gameTypeBean.getCodeValue();
        currentGameType = defaultGameType;
        defaultGameTheme = gameThemeBean.getCodeValue();
        currentGameTheme = defaultGameTheme;
        defaultRankType = rankTypeBean.getCodeValue();
        currentRankType = defaultRankType;
        loadingMore = false;
        // With no hot tag pending, the default page is requested straight away.
        if (!waitingForSelect) {
            mPresenter.requestClassifyPage(currentType, defaultGameType, defaultGameTheme, defaultRankType, offset,
                    10, platformType);
        } else {
            waitingForSelect = false;
            // The pending tag applies to this zone's chips. selectFilter sends no request when no
            // chip matches or the matching chip is already selected, so the first page is asked
            // for here then.
            offset = 0;
            GameTypeBean match = null;
            // Chips are matched by code name and label type, the same test selectFilter applies,
            // so this check tells whether selectFilter will send a request of its own.
            for (GameTypeBean r : filterList) {
                if (r.getCodeName().equals(pendingSelectBean.getCodeName()) && r.getLabelType().equals(pendingSelectBean.getLabelType())) {
                    match = r;
                    break;
                }
            }
            if (match == null || match.isSelect()) {
                mPresenter.requestClassifyPage(currentType, defaultGameType, defaultGameTheme, defaultRankType, offset,
                        10, platformType);
            }
            selectFilter(pendingSelectBean);
        }
    }

    /**
     * The GIF loader is hidden on the first result of any kind. stopRefreshing then stops the swipe
     * spinner.
     */
    @Override
    public void showClassifyContent(List<ClassifyContentBean.DataBean> list) {
        if (gifView.getVisibility() == View.VISIBLE) {
            gifView.setVisibility(View.GONE);
        }
        stopRefreshing();
        // An empty result on a fresh load shows status 2, while an empty result during load-more
        // only ends the footer. The list is treated as empty when CommonUtils.isEmpty says so. In
        // the else branch the list is non-empty whenever loadingMore is false, so get(0) below
        // always has an element.
        if (CommonUtils.isEmpty(list) && !loadingMore) {
            pageStatusManager(2);
        } else {
            pageStatusManager(0);
            if (loadingMore) {
                if (CommonUtils.isEmpty(list)) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            } else {
                // A fresh load replaces the data and scrolls to the top; the search box text is
                // built from the first game's name with MessageFormat.
                adapter.setNewData(list);
                searchEditText.setText(MessageFormat.format("大家都在搜索{0}", list.get(0).getGameName()));
                contentRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void stopRefreshing() {
        Log.d("加载", "onRefreshed");
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void scrollToTop() {
        contentRecyclerView.scrollToPosition(0);
    }

    /**
     * The swipe spinner is skipped during load-more, where the adapter's footer shows progress.
     */
    @Override
    public void startRefreshing() {
        if (!loadingMore) {
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void onPageLoaded() {
        stopRefreshing();
    }

    /**
     * Returns to the discount zone at offset 0 by styling both tab sets and requesting its header.
     * The filters and loadingMore are reset only when applyDefaultFilters runs.
     */
    @Override
    public void reloadDiscountZone() {
        com.blankj.utilcode.util.LogUtils.d("classify debug resetGameData");
        offset = 0;
        selectDiscountTab();
        selectDiscountTitle();
        mPresenter.requestClassifyHeader(TYPE_DISCOUNT);
    }

    @Override
    public void selectHotLabel(GameTypeBean gameTypeBean) {
        com.blankj.utilcode.util.LogUtils.d("classify debug loadGameDataForSelect");
        // A hot tag can only be applied to the discount zone. On another zone, the code switches
        // first and stores the tag. waitingForSelect must be set before the request so that
        // applyDefaultFilters applies the tag instead of loading the default page.
        if (currentType != TYPE_DISCOUNT) {
            selectDiscountTab();
            selectDiscountTitle();
            waitingForSelect = true;
            pendingSelectBean = gameTypeBean;
            mPresenter.requestClassifyHeader(TYPE_DISCOUNT);
        } else {
            selectFilter(gameTypeBean);
        }
    }

    /**
     * Applies the chip whose name and label type match; the code value is not compared, unlike the
     * popup-list chip sync. A match that is already selected returns with nothing changed.
     * Otherwise it restores the defaults, sets the chip's dimension, mirrors it into the popup
     * lists and requests page 0. With no match every chip is cleared and the row scrolls to 0
     * without a request.
     */
    private void selectFilter(GameTypeBean gameTypeBean) {
        int scrollPosition = 0;
        String labelType = gameTypeBean.getLabelType();
        String labelName = gameTypeBean.getCodeName();
        for (int i = 0; i < filterList.size(); i++) {
            GameTypeBean r = filterList.get(i);
            if (r.getCodeName().equals(labelName) && r.getLabelType().equals(labelType)) {
                if (r.isSelect()) {
                    return;
                }
                restoreCurrentFilters();
                switch (r.getLabelType()) {
                    case "1":
                        //游戏类型
                        currentGameType = r.getCodeValue();
                        for (int j = 0; j < typeList.size(); j++) {
                            if (r.getCodeValue().equals(typeList.get(j).getCodeValue()) && r.getCodeName().equals(typeList.get(j)
                                    .getCodeName())) {
                                typeList.get(j).setSelect(true);
                            } else {
                                typeList.get(j).setSelect(false);
                            }
                        }
                        typeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < themeList.size(); j++) {
                            themeList.get(j).setSelect(false);
                        }
                        themeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < rankList.size(); j++) {
                            rankList.get(j).setSelect(false);
                        }
                        rankAdapter.notifyDataSetChanged();
                        break;
                    case "11":
                        //游戏题材
                        currentGameTheme = r.getCodeValue();
                        for (int j = 0; j < typeList.size(); j++) {
                            typeList.get(j).setSelect(false);
                        }
                        typeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < themeList.size(); j++) {
                            if (r.getCodeValue().equals(themeList.get(j).getCodeValue()) && r.getCodeName().equals(themeList.get(j)
                                    .getCodeName())) {
                                themeList.get(j).setSelect(true);
                            } else {
                                themeList.get(j).setSelect(false);
                            }
                        }
                        themeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < rankList.size(); j++) {
                            rankList.get(j).setSelect(false);
                        }
                        rankAdapter.notifyDataSetChanged();
                        break;
                    case "16":
                        //排行
                        currentRankType = r.getCodeValue();
                        for (int j = 0; j < typeList.size(); j++) {
                            typeList.get(j).setSelect(false);
                        }
                        typeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < themeList.size(); j++) {
                            themeList.get(j).setSelect(false);
                        }
                        themeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < rankList.size(); j++) {
                            if (r.getCodeValue().equals(rankList.get(j).getCodeValue()) && r.getCodeName().equals(rankList.get(j)
                                    .getCodeName())) {
                                rankList.get(j).setSelect(true);
                            } else {
                                rankList.get(j).setSelect(false);
                            }
                        }
                        rankAdapter.notifyDataSetChanged();
                        break;
                    case "17":
                        //排行
                        currentRankType = r.getCodeValue();
                        for (int j = 0; j < typeList.size(); j++) {
                            typeList.get(j).setSelect(false);
                        }
                        typeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < themeList.size(); j++) {
                            themeList.get(j).setSelect(false);
                        }
                        themeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < rankList.size(); j++) {
                            if (r.getCodeValue().equals(rankList.get(j).getCodeValue()) && r.getCodeName().equals(rankList.get(j)
                                    .getCodeName())) {
                                rankList.get(j).setSelect(true);
                            } else {
                                rankList.get(j).setSelect(false);
                            }
                        }
                        rankAdapter.notifyDataSetChanged();
                        break;
                    case "18":
                        //排行
                        currentRankType = r.getCodeValue();
                        for (int j = 0; j < typeList.size(); j++) {
                            typeList.get(j).setSelect(false);
                        }
                        typeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < themeList.size(); j++) {
                            themeList.get(j).setSelect(false);
                        }
                        themeAdapter.notifyDataSetChanged();
                        for (int j = 0; j < rankList.size(); j++) {
                            if (r.getCodeValue().equals(rankList.get(j).getCodeValue()) && r.getCodeName().equals(rankList.get(j)
                                    .getCodeName())) {
                                rankList.get(j).setSelect(true);
                            } else {
                                rankList.get(j).setSelect(false);
                            }
                        }
                        rankAdapter.notifyDataSetChanged();
                        break;
                }
                // Kept so that the chip row scrolls to the applied chip after the loop.
                scrollPosition = i;
                r.setSelect(true);
                offset = 0;
                loadingMore = false;
                mPresenter.requestClassifyPage(currentType, currentGameType, currentGameTheme, currentRankType, offset,
                        10, platformType);
            } else {
                r.setSelect(false);
            }
        }
        filterAdapter.notifyDataSetChanged();
        filterRv.scrollToPosition(scrollPosition);
    }

    /**
     * Binds ButterKnife to the view built by BaseFragment and keeps the Unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Dispatches toolbar clicks by view id, and ids with no case do nothing. In each zone case the
     * title styler runs before requestClassifyHeader(currentType), because it is what sets
     * currentType to the new zone. The tab styler that follows sets the same value.
     */
    @OnClick({2131296726,
            2131296489,
            2131296896,
            2131296432,
            2131296348,
            2131296516})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.discount_tv://点击了折扣
                if (currentType != TYPE_DISCOUNT) {
                    offset = 0;
                    loadingMore = false;
                    restoreCurrentFilters();
                    selectDiscountTitle();
                    mPresenter.requestClassifyHeader(currentType);
                    selectDiscountTab();
                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 4, "游戏专区筛选", 1, "折扣"));
                }
                break;
            case R.id.bt_tv://点击了bt
                if (currentType != TYPE_BT) {
                    offset = 0;
                    loadingMore = false;
                    restoreCurrentFilters();
                    selectBtTitle();
                    mPresenter.requestClassifyHeader(currentType);
                    selectBtTab();
                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 4, "游戏专区筛选", 1, "BT"));
                }
                break;
            case R.id.h5_tv:
                if (currentType != TYPE_H5) {
                    offset = 0;
                    loadingMore = false;
                    restoreCurrentFilters();
                    selectH5Title();
                    mPresenter.requestClassifyHeader(currentType);
                    selectH5Tab();
                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 4, "游戏专区筛选", 1, "H5"));
                }
                break;
            // Opens search on the hosting activity for a result, with request code 11.
            case R.id.search_et:
                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 1, "大家都在搜", 1));
                ActivityUtils.startActivityForResult(getActivity(), SearchActivity.class, 11);
                break;
            // Opens the filter popup below the toolbar and records the opening.
            case R.id.menu_fl:
                showPopup(popupView, toolbarLinearLayout);
                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 6, "分类弹窗", 1));
                break;
            default:
                break;
        }
    }

    /**
     * The defaults are null until applyDefaultFilters first runs, so calling this earlier puts
     * null into the current filters.
     */
    private void restoreCurrentFilters() {
        currentGameType = defaultGameType;
        currentGameTheme = defaultGameTheme;
        currentRankType = defaultRankType;
    }

    /**
     * Toolbar counterpart of selectH5Tab: highlights H5, resets the other two titles and sets
     * currentType.
     */
    private void selectH5Title() {
        h5Tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        h5Tv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_classify_title_item_bg));
        discountTv.setTextColor(ContextCompat.getColor(context, R.color
                .classify_item_title_default_color));
        discountTv.setBackground(null);
        btTv.setTextColor(ContextCompat.getColor(context, R.color.classify_item_title_default_color));
        btTv.setBackground(null);
        currentType = TYPE_H5;
    }

    /**
     * Toolbar counterpart of selectBtTab.
     */
    private void selectBtTitle() {
        btTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        btTv.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_classify_title_item_bg));
        discountTv.setTextColor(ContextCompat.getColor(context, R.color
                .classify_item_title_default_color));
        discountTv.setBackground(null);
        h5Tv.setTextColor(ContextCompat.getColor(context, R.color.classify_item_title_default_color));
        h5Tv.setBackground(null);
        currentType = TYPE_BT;
    }

    /**
     * Toolbar counterpart of selectDiscountTab.
     */
    private void selectDiscountTitle() {
        discountTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        discountTv.setBackground(ContextCompat.getDrawable(context, R.drawable
                .shape_classify_title_item_bg));
        btTv.setTextColor(ContextCompat.getColor(context, R.color.classify_item_title_default_color));
        btTv.setBackground(null);
        h5Tv.setTextColor(ContextCompat.getColor(context, R.color.classify_item_title_default_color));
        h5Tv.setBackground(null);
        currentType = TYPE_DISCOUNT;
    }

    /**
     * On the first call this detaches popupView from the content frame and makes it visible,
     * because Android does not accept a view that already has a parent as a PopupWindow's content.
     * It then sizes the content, creates the window once, resets the scroll and shows the popup
     * below the anchor.
     */
    private void showPopup(View popupV, View anchorView) {
        if (popupShown) {
            popupShown = false;
            contentFrame.removeView(popupView);
            popupView.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams popupWindowLL = menuContentLinearLayout.getLayoutParams();
        // cur estimates the content height as a fixed 273dp plus the current heights of the three
        // lists, which come from their latest layout.
        int cur = CommonUtils.dp2px(273) + rankRecyclerView.getHeight() + typeRecyclerView.getHeight() + themeRecyclerView.getHeight();
        com.blankj.utilcode.util.LogUtils.d("分类测试;" + cur + "|| gameTypeRecyclerView Height" + typeRecyclerView.getHeight());
        // The limit is ScreenUtils.getScreenHeight() minus 50dp, minus 44dp, minus the stored status-bar top. With ScreenUtils.getScreenHeight()
        // = 1920, density 3 and a status top of 72 px, that is 1920 - 150 - 132 - 72 = 1566 px.
        // Content shorter than this is stretched to it. Taller content keeps its own height and
        // scrolls inside the NestedScrollView.
        if (cur < ScreenUtils.getScreenHeight() - CommonUtils.dp2px(50) - CommonUtils.dp2px(44) - SpUtils.getInstance(context).getStatusTop()) {
            popupWindowLL.height = ScreenUtils.getScreenHeight() - CommonUtils.dp2px(50) - CommonUtils.dp2px(44) - SpUtils.getInstance(context).getStatusTop();
            menuContentLinearLayout.setLayoutParams(popupWindowLL);
        }
        com.blankj.utilcode.util.LogUtils.d("分类测试; ChildCount" +contentFrame.getChildCount());
        if (popupWindow == null) {
            // The window height is the screen height minus 44dp and the stored status-bar top. It
            // is computed only when the window is first created, and the window is focusable.
            popupWindow = new PopupWindow(popupV, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() - CommonUtils.dp2px(44) - SpUtils.getInstance(context).getStatusTop(), true);
            popupWindow.setContentView(popupV);
            popupWindow.setAnimationStyle(R.style.animTranslate);
        }
        // Each opening starts scrolled to the top of the menu.
        menuScrollView.scrollTo(0, 0);
        popupWindow.showAsDropDown(anchorView);
    }

}
