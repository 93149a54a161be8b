/*
 * Drives the search screen: it loads hot games and hot labels, runs keyword and label searches
 * over the network, and keeps the local search history. Each network method uses a private builder
 * to fill a JSONObject with fixed values, AppConstants device fields and an MD5 sign from a
 * matching sign builder. The JSON is then posted through a Retrofit interface. Each BaseObserver
 * compares the reply status with that endpoint's own success string. On a match it calls the
 * SearchResultPresenter view; otherwise it toasts the server message and calls onResponseError.
 * The history methods change SearchHistoryDao and the adapter's list together, and the hot-games
 * reply is delivered along with the recent history.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.adapter.SearchHistoryAdapter;
import com.hf.gameApp.api.ClassifyApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.SearchApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameInfoWrapper;
import com.hf.gameApp.bean.HotSignBean;
import com.hf.gameApp.bean.SearchBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.db.SearchHistory;
import com.hf.gameApp.db.dao.SearchHistoryDao;
import com.hf.gameApp.mvp.contract.SearchHistoryContract;
import com.hf.gameApp.presenter2.SearchResultPresenter;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPresenter implements SearchHistoryContract {

    /**
     * Receives every result and error from this class; it is set only in the constructor.
     */
    private SearchResultPresenter view;

    public SearchPresenter(SearchResultPresenter view){
        this.view =view;
    }
    /**
     * Reads from the DAO on the calling thread, including when called from the hot-games success
     * callback.
     */
    @Override
    public List<SearchHistory> loadHistory() {

        return queryRecentHistory();
    }

    @Override
    public void loadHotSearchGames() {
        // The window is fixed at start 0 and end 8 with isHot 1; buildHotSearchSign repeats these
        // literals, so both places must change together.
        JSONObject params = buildHotSearchParams();
        Log.i("loadHotSearch: ",params.toString());
        RequestBody requstBody = CreateBody.createBodyWithJson(params.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(SearchApi.class)
                .getGameInfoWrapper(requstBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        this.handleGameInfo((GameInfoWrapper) response);
                    }

                    public void handleGameInfo(GameInfoWrapper response) {
                        // TextUtils.equals treats a null status as a mismatch, so a reply without
                        // a status takes the error branch.
                        if(TextUtils.equals(response.getStatus(),"YHCDJQ_000")){
                            // History is read only after a successful reply, so the view gets the
                            // hot games and the recent searches in one call.
                            view.onHotSearchGames(response,loadHistory());
                        }else{
                            ToastUtils.showShort(response.getMsg());
                            view.onResponseError();
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

    @Override
    public void loadHotLabels() {
        // The body asks for start 0, end 10 and typeId 5, but only appId, channel, mac and imei
        // are signed.
        JSONObject params = buildHotSignParams();
        Log.i("loadHotSign: ",params.toString());
        RequestBody requstBody = CreateBody.createBodyWithJson(params.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(SearchApi.class)
                .getHotSigns(requstBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleHotSigns((HotSignBean) response);
                    }

                    public void handleHotSigns(HotSignBean response) {
                        // This endpoint has its own success status string; the branch also relies
                        // on getData and both of its lists being present.
                        if (response.getStatus().equals("YHYZQM_000")){
                            // Merges two server lists into one. Each game rank type is copied into
                            // a new SearchLabelBean (name, type and value) and placed first, then
                            // the search labels follow as received. For example, 2 rank types and
                            // 3 labels give a 5-item list with the rank types at positions 0 and
                            // 1.
                            List<HotSignBean.DataBean.SearchLabelBean> list = new ArrayList<>();
                            for (HotSignBean.DataBean.GameRankTypeBean data : response.getData().getGameRankType()) {
                                HotSignBean.DataBean.SearchLabelBean bean = new HotSignBean.DataBean.SearchLabelBean();
                                bean.setCodeName(data.getCodeName());
                                bean.setCodeType(data.getCodeType());
                                bean.setCodeValue(data.getCodeValue());
                                list.add(bean);
                            }
                            for (HotSignBean.DataBean.SearchLabelBean data : response.getData().getSearchLabel()) {
                                list.add(data);
                            }
                            view.onHotSearchLabels(list);
                        }else{
                            ToastUtils.showShort(response.getMsg());
                            view.onResponseError();
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

    @Override
    public void search(String key,int start,int end) {
        // start and end are sent as given, but only the key, not the paging values, goes into the
        // signature.
        JSONObject params = buildSearchParams(key,start,end);
        LogUtils.d("搜索：   "+params.toString());
        Log.i("searchFromKey: ",params.toString());
        RequestBody requestBody = CreateBody.createBodyWithJson(params.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(SearchApi.class)
                .searchGames(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleSearchResult((SearchBean) response);
                    }

                    public void handleSearchResult(SearchBean searchBean) {
                        // The status is compared exactly with this endpoint's own success string,
                        // which differs from the one used by the other handlers.
                        if (searchBean.getStatus().equals("YHSSSS_00")){
                            List<SearchBean.DataBean.GameBean> datas = searchBean.getData().getGame();
                            // Only the game list is passed on; any other fields of the data are
                            // not used.
                            view.onSearchGames(datas);
                        }else{
                            ToastUtils.showShort(searchBean.getMsg());
                            view.onResponseError();
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }

    @Override
    public void addHistory(String mSearchContent) {
        // TextUtils.isEmpty catches both null and "", so blank searches are not stored, but
        // onHistorySaved is still called either way.
        if(!TextUtils.isEmpty(mSearchContent)){
            SearchHistory search = new SearchHistory();
            search.setSearchKey(mSearchContent);
            SearchHistoryDao.save(search);
        }
        view.onHistorySaved();

    }

    @Override
    public void deleteHistory(BaseQuickAdapter adapter, int position) {
        // The cast requires a SearchHistoryAdapter. getData gives the adapter's own list, so
        // removing from it changes the rows that are shown.
        SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) adapter;
        List<SearchHistory> historyList = searchHistoryAdapter.getData();
        // The stored entry is deleted by its search key before the in-memory list is changed.
        SearchHistoryDao.delele(historyList.get(position).getSearchKey());
        if(historyList!=null&&historyList.size()>position){
            historyList.remove(position);
        }
        // Redraws the whole list rather than a single row.
        searchHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearAllHistory(SearchHistoryAdapter searchHistoryAdapter) {

        // Storage is wiped first, then the adapter's list is cleared in place and redrawn, so the
        // database and the screen stay in step.
        SearchHistoryDao.deleteAll();
        searchHistoryAdapter.getData().clear();
        searchHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchByHotLabel(int playType,int gameType,int gameLabel, int rankType,int start, int end,int platformType) {
        JSONObject params = buildSearchHotSignParams(playType,gameType,gameLabel,rankType,start,end,platformType);
        LogUtils.d("searchFromHotSign： "+params.toString());
        RequestBody requestBody = CreateBody.createBodyWithJson(params.toString());

        MainApiClient.getInstance().getRetrofit()
                .create(ClassifyApi.class)
                .getGameListByClassify(requestBody)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        this.handleClassify((ClassifyContentBean) response);
                    }

                    public void handleClassify(ClassifyContentBean response) {
                        // The success check uses the same status string as hot labels and secret
                        // letters, not the one used by keyword search.
                        if (response.getStatus().equals("YHYZQM_000")){
                            List<ClassifyContentBean.DataBean> datas = response.getData();
                            view.onClassifyResults(datas);
                        }else{
                            ToastUtils.showShort(response.getMsg());
                            view.onResponseError();
                        }
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }


    /**
     * Fixed paging of start 0 and end 10 with typeId 5; none of these enter buildHotSignSign.
     */
    private JSONObject buildHotSignParams() {

        JSONObject params = new JSONObject();

        try {
            params.put("appId","80877");
            params.put("start",0);
            params.put("end",10);
            params.put("typeId",5);
            params.put("imei", AppConstants.imei);
            params.put("mac",AppConstants.macAddress);
            params.put("channel",AppConstants.channelId);
            params.put("sign",this.buildHotSignSign());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * type is sent but not signed; every other field appears in buildHotSearchSign.
     */
    private JSONObject buildHotSearchParams() {

        JSONObject params = new JSONObject();

        try {
            params.put("appId","80877");
            params.put("type","8");
            params.put("isHot",1);
            params.put("start",0);
            params.put("end",8);
            params.put("version",AppConstants.appVersion);
            params.put("ip",AppConstants.ipAddress);
            params.put("channel",AppConstants.channelId);
            params.put("imei", AppConstants.imei);
            params.put("mac",AppConstants.macAddress);
            params.put("sign",this.buildHotSearchSign());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Produces "appId=80877&channel=…&mac=…&imei=…||" followed by the key. The MD5 digest of that
     * string becomes a 32-character lowercase hex sign.
     */
    private String buildHotSignSign() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("appId=");
        buffer.append("80877");
        buffer.append("&");

        buffer.append("channel=");
        buffer.append(AppConstants.channelId);
        buffer.append("&");

        buffer.append("mac=");
        buffer.append(AppConstants.macAddress);
        buffer.append("&");

        buffer.append("imei=");
        buffer.append(AppConstants.imei);

        buffer.append("||");

        buffer.append("YOUR_SIGN_KEY");


        String preSign = buffer.toString();

        String sign = EncryptUtils.encryptMD5ToString(preSign.getBytes()).toLowerCase();

        return  sign;

    }

    /**
     * The signing order is appId, version, isHot, start, end, ip, mac, imei, channel, which
     * differs from the order of the JSON fields; only the order of this string affects the sign.
     */
    private String buildHotSearchSign() {

        StringBuffer buffer = new StringBuffer();
        buffer.append("appId=");
        buffer.append("80877");
        buffer.append("&");

        buffer.append("version=");
        buffer.append(AppConstants.appVersion);
        buffer.append("&");

        buffer.append("isHot=");
        // These literals repeat the values in buildHotSearchParams and have to match them.
        buffer.append(1);
        buffer.append("&");

        buffer.append("start=");
        buffer.append(0);
        buffer.append("&");

        buffer.append("end=");
        buffer.append(8);
        buffer.append("&");

        buffer.append("ip=");
        buffer.append(AppConstants.ipAddress);
        buffer.append("&");

        buffer.append("mac=");
        buffer.append(AppConstants.macAddress);
        buffer.append("&");

        buffer.append("imei=");
        buffer.append(AppConstants.imei);
        buffer.append("&");

        buffer.append("channel=");
        buffer.append(AppConstants.channelId);
        // The two single | appends make the same || separator used by the other sign builders.
        buffer.append("|");
        buffer.append("|");

        buffer.append("YOUR_SIGN_KEY");


        String preSign = buffer.toString();

        String sign = EncryptUtils.encryptMD5ToString(preSign.getBytes()).toLowerCase();

        return  sign;
    }

    private List<SearchHistory> queryRecentHistory() {
        // 5 is the only limit on how many entries are returned; the order comes from
        // queryLimitDesc.
        List<SearchHistory> searchHistories = SearchHistoryDao.queryLimitDesc(5);
        return searchHistories;
    }

    private JSONObject buildSearchParams(String key, int start, int end) {
        JSONObject params =new JSONObject();

        try {
            params.put("appId","80877");
            // The field name must match the one buildSearchSign writes, letter for letter.
            params.put("serachKey",key);
            params.put("start",start);
            params.put("end",end);
            params.put("version",AppConstants.appVersion);
            params.put("ip",AppConstants.ipAddress);
            params.put("mac",AppConstants.macAddress);
            params.put("imei", AppConstants.imei);
            params.put("channel",AppConstants.channelId);
            params.put("sign",buildSearchSign(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Signs appId, the key, channel, ip, mac and imei; version, start and end are sent but not
     * signed. Key "abc" gives "appId=80877&serachKey=abc&channel=…". getBytes uses the default
     * charset, which decides how a non-ASCII key is hashed.
     */
    private String buildSearchSign(String key) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("appId=");
        buffer.append("80877");
        buffer.append("&");

        buffer.append("serachKey=");
        buffer.append(key);
        buffer.append("&");

        buffer.append("channel=");
        buffer.append(AppConstants.channelId);
        buffer.append("&");

        buffer.append("ip=");
        buffer.append(AppConstants.ipAddress);
        buffer.append("&");

        buffer.append("mac=");
        buffer.append(AppConstants.macAddress);
        buffer.append("&");

        buffer.append("imei=");
        buffer.append(AppConstants.imei);
        buffer.append("||");

        buffer.append("YOUR_SIGN_KEY");



        String preSign =buffer.toString();

        String sign = EncryptUtils.encryptMD5ToString(preSign.getBytes()).toLowerCase();

        return  sign;
    }


    /**
     * The -1 checks here must match those in buildRankSign, which writes an empty value for the
     * same cases.
     */
    private JSONObject buildSearchHotSignParams(int playType,int gameType,int gameLabel, int rankType,int start, int end,int platformType) {
        JSONObject params = new JSONObject();

        try {
            params.put("imei",AppConstants.imei);
            params.put("appId","80877");
            params.put("gameName","");
            params.put("isPage",1);
            params.put("channel",AppConstants.channelId);
            params.put("mac",AppConstants.macAddress);
            params.put("publishingPlatform",0);
            // -1 means "not set" and is sent as an empty value
            if(gameType!=-1){

                params.put("gameType", gameType);
            }else{
                params.put("gameType","");
            }
            if(gameLabel!=-1){
                params.put("gameLabel", gameLabel);
            }else{
                params.put("gameLabel","");
            }

            params.put("start",start);
            params.put("end",end);
            // The sign is built from the raw arguments, so buildRankSign repeats the -1 tests
            // itself. start, end and platformType are left out of it.
            params.put("sign",buildRankSign(playType,gameType,gameLabel,rankType));
            params.put("playType",playType);
            params.put("platformType",platformType);
            // A rankType of -1 is sent as an empty string, the same way as gameType and gameLabel
            // above.
            if(rankType==-1){
                params.put("rankType","");
            }else{
                params.put("rankType", rankType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * The order is gameType, appId, channel, mac, RankType, gameLabel, playType, imei, then || and
     * the key. For example, gameType 3, rankType -1, gameLabel -1 and playType 1 give
     * "gameType=3&appId=80877&channel=…&mac=…&RankType=&gameLabel=&playType=1&imei=…||" before the
     * key.
     */
    private String buildRankSign(int playType,int gameType,int gameLabel, int rankType) {
        StringBuilder sb = new StringBuilder();
        if(gameType!=-1){
            sb.append("gameType=");
            sb.append(gameType);
            sb.append("&");
        }else{
            sb.append("gameType=");
            sb.append("");
            sb.append("&");
        }
        sb.append("appId=");
        sb.append("80877");
        sb.append("&");

        sb.append("channel=");
        sb.append(AppConstants.channelId);
        sb.append("&");

        sb.append("mac=");
        sb.append(AppConstants.macAddress);
        sb.append("&");

        if(rankType==-1){
            sb.append("RankType=");
            sb.append("");
            sb.append("&");
        }else{
            sb.append("RankType=");
            sb.append(rankType);
            sb.append("&");
        }
        if(gameLabel!=-1){
            sb.append("gameLabel=");
            sb.append(gameLabel);
            sb.append("&");
        }else{
            sb.append("gameLabel=");
            sb.append("");
            sb.append("&");
        }

        sb.append("playType=");
        sb.append(playType);
        sb.append("&");

        sb.append("imei=");
        sb.append(AppConstants.imei);
        sb.append("||");
        sb.append("YOUR_SIGN_KEY");

        String preSign = sb.toString();
        String sign = EncryptUtils.encryptMD5ToString(preSign.getBytes()).toLowerCase();
        return  sign;
    }

}
