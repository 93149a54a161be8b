/*
 * Drives a game search screen. Before a query it shows hot games, hot labels and recent search
 * history. Once a keyword is typed or submitted, it pages results from SearchResultPresenter ten
 * at a time into a list. The presenter answers through the SearchView callbacks below. The fields
 * keyword, pageOffset, isSearchMode and isLoadingMore carry the state shared between the places
 * that start a request and those callbacks. Each request site sets these fields before calling
 * requestSearchPage, so the callbacks know whether to replace the list or append to it. A
 * hot-label tap or the more-categories row finishes the screen with a result code, while a game
 * tap opens the detail screen.
 */
package com.hf.gameApp.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.CustomLoadMoreView;
import com.hf.gameApp.adapter.HotSignRvAdapter;
import com.hf.gameApp.adapter.SearchGameAdapter;
import com.hf.gameApp.adapter.SearchHistoryAdapter;
import com.hf.gameApp.adapter.SearchHotAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameInfo;
import com.hf.gameApp.bean.GameTypeBean;
import com.hf.gameApp.bean.HotSignBean;
import com.hf.gameApp.bean.SearchBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.SearchHistory;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.SearchHistoryDao;
import com.hf.gameApp.keyboard.KeyboardHeightWatcher;
import com.hf.gameApp.presenter2.SearchResultPresenter;
import com.hf.gameApp.view.SearchView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.ResUtils;
import com.hf.gameApp.widget.CommonUnderlineDecoration;
import com.hf.gameApp.widget.SearchEditText;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView {


    @BindView(R.id.searchGameRv)
    RecyclerView searchGameRv;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.search_et)
    SearchEditText searchEt;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.exit_fl)
    FrameLayout exitFl;
    @BindView(R.id.initialContent)
    LinearLayout initialContent;
    @BindView(R.id.hotsign_rv)
    RecyclerView hotSignRv;
    @BindView(R.id.hotSearch_rv)
    RecyclerView hotSearchRv;
    @BindView(R.id.txtRecord)
    TextView txtRecord;
    @BindView(R.id.tvDeleteRecord)
    TextView tvDeleteRecord;
    @BindView(R.id.imgDeleteRecord)
    ImageView imgDeleteRecord;
    @BindView(R.id.history_rv)
    RecyclerView historyRv;
    @BindView(R.id.activity_search_lly)
    LinearLayout activitySearchLly;
    private HotSignRvAdapter hotSignAdapter;
    private SearchHotAdapter hotSearchAdapter;
    private SearchHistoryAdapter historyAdapter;
    private SearchGameAdapter searchGameAdapter;
    private View emptyHistoryView;
    /**
     * Last keyword sent as a first-page search; load-more, the network retry and onResume reuse it
     * for later requests.
     */
    private String keyword;
    /**
     * Start index of the page last requested. It moves in steps of 10, the page size passed on
     * every request, and goes back to 0 for each new keyword.
     */
    private int pageOffset;
    /**
     * True while results for a keyword are requested or shown. Back, the exit button, the text
     * watcher and onResume branch on it to decide between showing history, staying or leaving.
     */
    private boolean isSearchMode;
    /**
     * True only while an appended page is in flight. It makes results append instead of replace,
     * and keeps page status views from covering the list already shown.
     */
    private boolean isLoadingMore;
    /**
     * Kept in step by KeyboardHeightWatcher so the exit button can close the keyboard before it
     * closes the screen.
     */
    private boolean isKeyboardShown;
    @BindView(R.id.search_allsearch_lly)
    LinearLayout searchAllsearchLly;
    @BindView(R.id.search_hotsign_lly)
    LinearLayout searchHotsignLly;
    @BindView(R.id.search_history_lly)
    LinearLayout searchHistoryLly;
    @BindView(R.id.search_more_rly)
    RelativeLayout searchMoreRly;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.search_acitivity);
        setTranslucentStatus(true);

    }

    protected SearchResultPresenter newPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusView(multipleStatusView);
        initHotSearch();
        initHistory();
        initSearchGame();
        initHotSign();

        // Sets page status 1 on the status view before the hot-search request; pageStatusManager
        // handles later status changes.
        showPageStatus(1);
        ((SearchResultPresenter) mPresenter).requestHotSearch();
    }


    private void initHotSign() {
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        hotSignRv.setLayoutManager(layoutManager);
        hotSignAdapter = new HotSignRvAdapter(null, R.layout.item_hotsign);
        hotSignRv.addItemDecoration(new SpaceItemDecoration(dp2px(this, 5)));
        hotSignRv.setAdapter(hotSignAdapter);
        hotSignAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 3, "热门标签", 1, hotSignAdapter.getData().get(position).getCodeName(), hotSignAdapter.getData().get(position).getCodeType()));

                // Copies the value, name and type of the tapped label into a GameTypeBean and
                // hands it back under the "data" extra with result code 13 before finishing.
                Intent intent = new Intent();
                GameTypeBean gameTypeBean = new GameTypeBean();
                gameTypeBean.setCodeValue(hotSignAdapter.getData().get(position).getCodeValue());
                gameTypeBean.setCodeName(hotSignAdapter.getData().get(position).getCodeName());
                gameTypeBean.setLabelType(hotSignAdapter.getData().get(position).getCodeType());
                intent.putExtra("data", gameTypeBean);
                setResult(13, intent);
                finish();
            }
        });

    }

    /**
     * 根据分辨率，从dp的单位，转成px
     */
    public static int dp2px(Context context, float value) {
        // Converts dp to pixels with the screen density, adding 0.5 before the int cast so the
        // value rounds instead of truncating. For example, 5dp at density 1.5 gives 7.5 + 0.5 =
        // 8px, and at density 2.0 gives 10.5, which becomes 10px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    @Override
    protected void initListener() {
        super.initListener();
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(searchEt);
                    String text = searchEt.getText().toString();
                    setSearchEnabled(false);
                    if (TextUtils.isEmpty(text)) {
                        // An empty field searches the suggested keyword instead. showKeyword put
                        // it in the hint after a fixed prefix, and that prefix is stripped here so
                        // only the keyword is sent.
                        text = ((String) searchEt.getHint()).replace("大家都在搜", "");
                    }

                    // A submitted keyword always starts over at page 0 as a replace, not an
                    // append. It is also written to history.
                    isSearchMode = true;
                    isLoadingMore = false;
                    keyword = text;
                    pageOffset = 0;
                    ((SearchResultPresenter) mPresenter).requestSearchPage(text, pageOffset, 10);
                    ((SearchResultPresenter) mPresenter).saveSearchHistory(text);
                    return true;
                }
                return false;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                setSearchEnabled(false);
                if (TextUtils.isEmpty(text)) {
                    // isSearchMode is cleared before resetToHistory because resetToHistory calls
                    // setText(""), which fires this watcher again. With the flag already false,
                    // that nested call does nothing but report the empty text.
                    if (isSearchMode) {
                        isSearchMode = false;
                        resetToHistory();
                    }
                } else {
                    // Every non-empty change starts a fresh page-0 search and saves the current
                    // text to history, so typing a word searches once per keystroke.
                    isSearchMode = true;
                    isLoadingMore = false;
                    keyword = text;
                    pageOffset = 0;
                    ((SearchResultPresenter) mPresenter).requestSearchPage(text, pageOffset, 10);
                    ((SearchResultPresenter) mPresenter).saveSearchHistory(text);
                }
                // Reported on every change, including the change to empty text.
                HfUploader.addUplaodInfo(new UploadInfo(4, "搜索/分类页", 1, "搜索关键字", 1, text));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Converts the tapped result into the GameBean that the detail screen reads from
                // the "intent_tag" extra. The numeric game id is turned into a string by
                // concatenation.
                SearchBean.DataBean.GameBean selectedGame = searchGameAdapter.getData().get(position);
                GameBean gameBean = new GameBean();
                gameBean.setGameType(selectedGame.getGameType());
                gameBean.setPlayType(selectedGame.getPlayType());
                gameBean.setGameId(selectedGame.getGameId() + "");

                //进入游戏详情
                bundle.putParcelable("intent_tag", gameBean);
                ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
                HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 1, selectedGame.getGameName(), selectedGame.getGameId() + ""));
            }
        });

        searchGameAdapter.setLoadMoreView(new CustomLoadMoreView());
        searchGameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadingMore = true;
                // Advances to the next page, then requests it only if the list already holds a
                // full page for each earlier offset. With 10 items, the offset becomes 10 and 10
                // >= 10 sends a request. With 7 items, 7 < 10 means the last page was short, so
                // loading ends without a request.
                pageOffset += 10;
                if (searchGameAdapter.getData().size() >= pageOffset) {
                    ((SearchResultPresenter) mPresenter).requestSearchPage(keyword, pageOffset, 10);
                } else {
                    // No request is in flight, so the append flag is dropped here, or later status
                    // changes would still be ignored.
                    isLoadingMore = false;
                    searchGameAdapter.loadMoreEnd();
                }
            }
        }, searchGameRv);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.no_network_retry_view:
                        // As onResume does: page 0 replaces the list, so a retry after a failed
                        // load-more does not append the first page again.
                        isLoadingMore = false;
                        pageOffset = 0;
                        ((SearchResultPresenter) mPresenter).requestSearchPage(keyword, pageOffset, 10);
                        break;
                    case R.id.empty_retry_view:
                        // Clearing the text goes through the text watcher, which switches back to
                        // the history view while search mode is on.
                        searchEt.setText("");
                        KeyboardUtils.showSoftInput(SearchActivity.this);
                        break;
                }
            }
        });

        searchMoreRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 2, "更多分类", 1));
                // Finishes with result code 12 and no data.
                setResult(12);
                finish();

            }
        });

        KeyboardHeightWatcher.watch(this, new KeyboardHeightWatcher.KeyboardHeightListener() {
            @Override
            public void onKeyboardShown(int height) {
                isKeyboardShown = true;
                // While the keyboard is up only the history block is visible, and the hot-search
                // and hot-label blocks return when it hides.
                searchAllsearchLly.setVisibility(View.GONE);
                searchHotsignLly.setVisibility(View.GONE);
                searchHistoryLly.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int height) {
                isKeyboardShown = false;
                searchAllsearchLly.setVisibility(View.VISIBLE);
                searchHotsignLly.setVisibility(View.VISIBLE);
                searchHistoryLly.setVisibility(View.GONE);

            }
        });
    }

    private void initSearchGame() {

        // Starts with no data; showSearchResults fills it either with setNewData or with addData.
        searchGameAdapter = new SearchGameAdapter(SearchActivity.this, R.layout.item_classify_rv_content_single_label, null);
        searchGameRv.setLayoutManager(new LinearLayoutManager(this));
        searchGameRv.addItemDecoration(new CommonUnderlineDecoration(15, 15, ResUtils.getColor(R.color.gift_unline_color)));
        searchGameRv.setAdapter(searchGameAdapter);

    }

    private void initHistory() {

        historyAdapter = new SearchHistoryAdapter(null);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        historyRv.setLayoutManager(layoutManager);
        historyRv.addItemDecoration(new SpaceItemDecoration(dp2px(this, 5)));
        historyRv.setAdapter(historyAdapter);

        // Inflated once with historyRv as parent only for layout params (attachToRoot false).
        // showHistory adds it as a header when there is no history, and resetToHistory removes it.
        emptyHistoryView = LayoutInflater.from(this).inflate(R.layout.empty_search_history, historyRv, false);

        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the entry's text view react, and the view's own text becomes the
                // new keyword.
                if (view.getId() == R.id.hotsign_tv) {
                    String text = ((TextView) view).getText().toString();
                    // setText also fires the text watcher, which starts its own page-0 search and
                    // history save for this text.
                    searchEt.setText(text);
                    keyword = text;
                    isSearchMode = true;
                    isLoadingMore = false;
                    pageOffset = 0;
                    ((SearchResultPresenter) mPresenter).requestSearchPage(text, pageOffset, 10);
                }

            }
        });

    }

    private void initHotSearch() {

        hotSearchAdapter = new SearchHotAdapter(SearchActivity.this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Hot games scroll as a single horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotSearchRv.setLayoutManager(linearLayoutManager);
        hotSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter's items are cast to GameInfo, the type showHotSearchGames passes in.
                GameInfo hotgames = (GameInfo) hotSearchAdapter.getData().get(position);
                GameBean gameBean = new GameBean();
                gameBean.setGameType(hotgames.getGameType());
                gameBean.setGameId(hotgames.getGameId() + "");

                gameBean.setPlayType(hotgames.getPlayType());
                bundle.putParcelable("intent_tag", gameBean);

                ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);

                HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 2, "大家都在搜", 1, hotgames.getGameName(), hotgames.getGameId() + ""));

            }
        });
        hotSearchRv.setAdapter(hotSearchAdapter);
    }

    @Override
    public void pageStatusManager(int status) {
        // Status changes are dropped during load-more, so a loading, empty or error page never
        // covers results already listed; the adapter's load-more footer reports those requests
        // instead.
        if (!isLoadingMore) {
            showPageStatus(status);
        }
    }

    @Override
    public void showHotSearchGames(List<GameInfo> lists) {
        hotSearchAdapter.setNewData(lists);
    }

    @Override
    public void showKeyword(String keyword) {
        // The keyword is shown after a fixed prefix; both search paths strip this prefix when the
        // field is empty.
        searchEt.setHint("大家都在搜" + keyword);
    }

    @Override
    public void showHistory(List<SearchHistory> lists) {
        // An empty history shows the placeholder header instead of items. resetToHistory removes
        // all headers before it reloads, so the placeholder does not remain once history exists.
        if (CommonUtils.isEmpty(lists)) {
            historyAdapter.addHeaderView(emptyHistoryView);
        } else {
            historyAdapter.setNewData(lists);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views of this activity's content.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        searchTv.setClickable(enabled);
    }

    @Override
    public void showHotLabels(List<HotSignBean.DataBean.SearchLabelBean> data) {
        // 热门标签展示10个
        if (!data.isEmpty()) {
            // At most ten labels are shown. subList returns a view of the first ten, not a copy.
            // An empty list leaves whatever labels were already shown.
            if (data.size() > 10) {
                hotSignAdapter.setNewData(data.subList(0, 10));
            } else {
                hotSignAdapter.setNewData(data);
            }
        }
    }

    @Override
    public void showClassify(List<ClassifyContentBean.DataBean> data) {
        // Maps classify results onto the search result type, so they use the same adapter and
        // paging as keyword results.
        List<SearchBean.DataBean.GameBean> gameBeans = new ArrayList<>();
        for (ClassifyContentBean.DataBean dataBean : data) {
            SearchBean.DataBean.GameBean gameBean = new SearchBean.DataBean.GameBean();
            gameBean.setChannel(dataBean.getChannel());
            gameBean.setDownCount(dataBean.getDownCount());
            // The discount values arrive as strings; Integer.parseInt throws NumberFormatException
            // on text that is not a whole number.
            gameBean.setFirstDiscount(Integer.parseInt(dataBean.getFirstDiscount()));
            gameBean.setGameDesc(dataBean.getGameDesc());
            gameBean.setGameIcon(dataBean.getGameIcon());
            gameBean.setGameId(dataBean.getGameId());
            gameBean.setGameLabel(dataBean.getGameLabel());
            //游戏标签
            gameBean.setGameLableNameList(dataBean.getGameLableNameList());
            gameBean.setGameName(dataBean.getGameName());
            gameBean.setGameTag(dataBean.getGameTag());
            gameBean.setGameType(dataBean.getGameType());
            gameBean.setGameTypeName("");
            gameBean.setId(dataBean.getId());
            gameBean.setLevel(dataBean.getLevel());
            gameBean.setSize(dataBean.getSize());
            gameBean.setFirstDiscount(Integer.parseInt(dataBean.getFirstDiscount()));


            gameBean.setNextDiscount(Integer.parseInt(dataBean.getNextDiscount()));
            gameBean.setIosChannel(0);
            gameBean.setPublishingPlatform(0);

            // Fields the classify data does not provide get fixed values: play type "5", channel
            // flags 0 and an empty type name.
            gameBean.setPlayType("5");
            gameBean.setGameDownUrl(dataBean.getGameDownUrl());
            gameBean.setPackageName(dataBean.getPackageName());
            gameBeans.add(gameBean);
        }

        // Goes through showSearchResults, so isLoadingMore decides between appending and replacing
        // here too.
        showSearchResults(gameBeans);
    }

    @Override
    public void showSearchResults(List<SearchBean.DataBean.GameBean> result) {
        // For load-more, an empty page ends paging and a non-empty page is appended. For a first
        // page, an empty result shows status 2 and a non-empty one replaces the list.
        if (isLoadingMore) {
            if (CommonUtils.isEmpty(result)) {
                searchGameAdapter.loadMoreEnd();
            } else {
                searchGameAdapter.addData(result);
                searchGameAdapter.loadMoreComplete();
            }
        } else {
            if (CommonUtils.isEmpty(result)) {
                showPageStatus(2);
            } else {
                // The list is made visible and the initial hot/history content hidden before the
                // data is set.
                showResultList();
                searchGameAdapter.setNewData(result);
            }
        }
    }

    @Override
    public void showLoadFailed() {
        if (isLoadingMore) {
            // Undoes the offset step made by onLoadMoreRequested, so the retry from the load-more
            // footer asks for the same page again. For example, a failed request at 20 goes back
            // to 10, and the retry steps it to 20 again.
            pageOffset -= 10;
            searchGameAdapter.loadMoreFail();
        }
    }

    private void showResultList() {
        initialContent.setVisibility(View.GONE);
        searchGameRv.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.exit_fl, R.id.imgDeleteRecord, R.id.search_tv, R.id.tvDeleteRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDeleteRecord:
                ((SearchResultPresenter) mPresenter).clearAllHistory(historyAdapter);
                break;
            case R.id.search_tv:
                String text = searchEt.getText().toString();
                setSearchEnabled(false);
                if (TextUtils.isEmpty(text)) {
                    // Same empty-field fallback to the suggested keyword in the hint as the
                    // keyboard search action.
                    text = ((String) searchEt.getHint()).replace("大家都在搜", "");
                }

                isSearchMode = true;
                isLoadingMore = false;
                keyword = text;
                pageOffset = 0;
                ((SearchResultPresenter) mPresenter).requestSearchPage(text, pageOffset, 10);
                ((SearchResultPresenter) mPresenter).saveSearchHistory(text);
                HfUploader.addUplaodInfo(new UploadInfo(3, "搜索/分类页", 1, "搜索关键字", 1, preActivityName, thisActivityName, text));

                break;
            case R.id.imgDeleteRecord:
                ((SearchResultPresenter) mPresenter).clearAllHistory(historyAdapter);
                break;
            case R.id.exit_fl:
                // Exit works in stages: first leave search mode for the history view, then close
                // the keyboard if it is open, and only then finish.
                if (isSearchMode) {
                    resetToHistory();
                } else if (isKeyboardShown) {
                    KeyboardUtils.hideSoftInput(this);
                } else {
                    finish();
                }
                break;
        }
    }

    private void resetToHistory() {
        // Clears the query and swaps the result list for the initial content. The history list is
        // then reloaded from the database, not kept from before.
        searchEt.setText("");
        isSearchMode = false;
        searchGameRv.setVisibility(View.GONE);
        initialContent.setVisibility(View.VISIBLE);
        historyAdapter.removeAllHeaderView();
        historyAdapter.setNewData(queryHistoryList());
    }

    private List<SearchHistory> queryHistoryList() {
        // Passes a limit of 5 to the history DAO.
        return SearchHistoryDao.queryLimitDesc(5);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves search results for the history view; only a second back finishes.
        if (isSearchMode) {
            resetToHistory();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onReusme++");
        // Reloads page 0 of the current keyword as a replace each time the screen resumes in
        // search mode. Any pages appended earlier are dropped from the list.
        if (isSearchMode) {
            isLoadingMore = false;
            pageOffset = 0;
            ((SearchResultPresenter) mPresenter).requestSearchPage(keyword, pageOffset, 10);
        }


    }
}
