/*
 * Binds the seven kinds of home-screen rows held in a list of HomeGameEntityBean: a banner,
 * entrance buttons, three ad tiles, a topic with up to five games, game rows with a download
 * button, a top-three ranking and one inline video. convert passes each row to convertByType,
 * which picks a bind method from the holder's view type. Each bind method fills views with Glide
 * and text, then sets click handlers that open screens through ActivityUtils and queue records
 * with HfUploader. Game rows read the package's DownloadRecord at bind time to label the button
 * and re-save the record, and their click handler moves it between states through
 * AppDownloadManager.
 */
package com.hf.gameApp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.AdvCenterVideoBean;
import com.hf.gameApp.bean.GameAdvBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.bean.HomeGameEntityBean;
import com.hf.gameApp.bean.HomeGameLoadBean;
import com.hf.gameApp.bean.HomeGameTopBean;
import com.hf.gameApp.bean.HotGameBean;
import com.hf.gameApp.bean.TopicgBean;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.download.DownloadTask;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.ui.game.activity.GameNewsDetailActivity;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.HomeTopItemActivity;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.ui.game.bt_h5.GameBtH5Activity;
import com.hf.gameApp.ui.game.leader_board.LeaderBoardActivity;
import com.hf.gameApp.ui.game.perfect_game.PerfectGameActivity;
import com.hf.gameApp.ui.game.popular_activity.PopularActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.InstalledAppUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.CircleProgressView;
import com.hf.gameApp.widget.GlideImageLoader;
import com.hf.gameApp.widget.MyVideoView;
import com.hf.gameApp.widget.RoundedCornersTransformation;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Rows are told apart by the item type each HomeGameEntityBean reports to
 * BaseMultiItemQuickAdapter. The constructor maps the type numbers 1 to 7 to layouts, and
 * convertByType maps the same numbers to bind methods, so adding a row kind means touching both
 * places with the same number.
 */
public class HomeGameAdapter extends BaseMultiItemQuickAdapter<HomeGameEntityBean, BaseViewHolder> {
    /**
     * Copied from mContext at the start of every bind in convertByType. bindDownloadButton passes
     * it to AppDownloadManager.startTask and to the dialog builders, so a game row must be bound
     * through convertByType for this field to be set before use.
     */
    private Context context;
    /**
     * Given to every video player built in setupVideoPlayer, together with the row's adapter
     * position, so GSYVideoManager can match the playing video to this list and to its row.
     */
    public static final String playTag = "RecyclerView_HomeGameAdapter";
    /**
     * Replaced on each video bind. The video callbacks, the lock listener and the fullscreen
     * button read this field when the event happens, so they act on the OrientationUtils made by
     * the most recent video bind.
     */
    private OrientationUtils orientationUtils;
    /**
     * Last playback position and total length reported by the progress listener, formatted as
     * "mm:ss" strings. Both stay null until the first progress callback, and every video row
     * writes to the same two fields, so the start, stop and fullscreen upload records carry
     * whatever position was reported last.
     */
    private String currentTime;
    private String totalTime;

    /**
     * Set in bindTopicAdvs, but only when the row has a center-ad object; otherwise the fields
     * keep the lists stored by an earlier bind. The tile click handlers read these fields when
     * tapped rather than at bind time, and only the first element of each list is ever shown or
     * opened.
     */
    private List<GameAdvBean> leftAdvList;
    private List<GameAdvBean> centerAdvList;
    private List<GameAdvBean> rightAdvList;


    /**
     * Registers one layout per item type. The numbers used here must match the cases in
     * convertByType, because the layout inflated for a type has to contain the view ids that the
     * chosen bind method looks up.
     */
    public HomeGameAdapter(List<HomeGameEntityBean> data) {
        super(data);
        addItemType(1, R.layout.item_custom_banner);//banner
        addItemType(5, R.layout.item_home_game_new);//游戏列表
        addItemType(2, R.layout.item_list_game);//入口按钮
        addItemType(3, R.layout.item_topicg_game);//精选专题
        addItemType(4, R.layout.item_topic_middle);//专题游戏列表
        addItemType(6, R.layout.item_hot_list);//热门排行
        addItemType(7, R.layout.item_video_img);//游戏视频推荐
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)//自定义圆角弧度的可用接口
    @Override
    protected void convert(final BaseViewHolder holder, final HomeGameEntityBean item) {
        // All binding goes through convertByType, so this override only forwards the holder and
        // item.
        convertByType(holder, item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only delegates to the base adapter, which ends up calling convert for the item at this
        // position.
        super.onBindViewHolder(holder, position);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void convertByType(final BaseViewHolder holder, final HomeGameEntityBean entityBean) {
        // Refreshed on every bind so the context field is in place before bindDownloadButton runs
        // for a game row.
        this.context = mContext;
        // Marks the holder as not recyclable, so RecyclerView does not return it to its shared
        // pool. Several binds only ever make views visible or set labels (tag labels, topic slots,
        // ad tiles), so a holder taken from the pool could keep the visibility and listeners of a
        // different row.
        holder.setIsRecyclable(false);
        // Type numbers without a case here leave the holder exactly as it was inflated.
        switch (holder.getItemViewType()) {
            case 1://顶部banner
                bindBanner(holder, entityBean);
                break;
            case 2://入口按钮区域
                bindEntranceButtons(holder);
                break;
            case 3://精选广告 专题
                bindTopicAdvs(holder, entityBean);
                break;
            case 4://专题游戏列表
                bindTopicGames(holder, entityBean);
                break;
            case 5://普通游戏列表
                bindGameList(holder, entityBean);
                break;
            case 6://排行榜
                bindHotRanking(holder, entityBean);
                break;
            case 7://游戏视频推荐
                bindCenterVideo(holder, entityBean);
                break;
        }
    }

    /**
     * 游戏视频推荐
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void bindCenterVideo(BaseViewHolder holder, HomeGameEntityBean entityBean) {
        // Only the first entry of getCenterVideoBeanList() is used; an empty list makes get(0)
        // throw. The player is built first, then the game strip under it is filled from
        // getGameInfo(), or hidden when that returns null.
        final ImageView iv_imggameicon = holder.getView(R.id.iv_imggameicon);
        RelativeLayout rl_bottom_item = holder.getView(R.id.rl_bottom_item);
        final AdvCenterVideoBean advCenterVideoBean = entityBean.getCenterVideoBeanList().get(0);
        // setupVideoPlayer also replaces the adapter-wide orientationUtils field, so the newest
        // video row owns rotation handling.
        setupVideoPlayer(holder, advCenterVideoBean);
        final AdvCenterVideoBean.GameInfoBean gameInfo = advCenterVideoBean.getGameInfo();
        if (null != gameInfo) {
            rl_bottom_item.setVisibility(View.VISIBLE);
            // Game icon with 10 dp rounded corners, converted to pixels before being passed to the
            // rounding helper.
            Glide.with(mContext).load(gameInfo.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10.0F))).into(iv_imggameicon);
            holder.setText(R.id.tv_txtgametitle, gameInfo.getGameName());
            holder.setText(R.id.tv_txtgamedescribe, gameInfo.getGameIntr());
            List<String> gameLableNameList = gameInfo.getGameLableNameList();
            // At most three labels are kept, one per colored view in the order blue, red, yellow.
            // For example five labels keep the first three; a list of two fills blue and red and
            // leaves yellow as the layout had it.
            if (null != gameLableNameList && gameLableNameList.size() > 3) {
                gameLableNameList = gameLableNameList.subList(0, 3);
            }
            if (null != gameLableNameList) {
                TextView tvBlueLabel = holder.getView(R.id.tv_blue_label);
                TextView tvRedLabel = holder.getView(R.id.tv_red_label);
                TextView tvYellowLabel = holder.getView(R.id.tv_yellow_label);
                if (null != gameLableNameList) {
                    // An empty label leaves its view untouched rather than hiding it, so the
                    // layout's default visibility decides what an empty slot looks like.
                    for (int i = 0; i < gameLableNameList.size(); i++) {
                        if (i == 0) {
                            if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                                tvBlueLabel.setVisibility(View.VISIBLE);
                                tvBlueLabel.setText(gameLableNameList.get(i));
                            }
                        } else if (i == 1) {
                            if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                                tvRedLabel.setVisibility(View.VISIBLE);
                                tvRedLabel.setText(gameLableNameList.get(i));
                            }
                        } else if (i == 2) {
                            if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                                tvYellowLabel.setVisibility(View.VISIBLE);
                                tvYellowLabel.setText(gameLableNameList.get(i));
                            }
                        }
                    }
                }
            }
            // Same discount rule as the game list and topic rows; setDiscountText shows either the
            // first-time or the later discount, or hides the tag.
            setDiscountText(holder, R.id.tv_txtgamediscount, gameInfo.isIsFirst(), gameInfo.getFirstDiscount(), gameInfo.getNextDiscount());
        } else {
            rl_bottom_item.setVisibility(View.GONE);
        }
        // One Bundle and one GameBean are made per bind and filled only when the strip is tapped;
        // the one-element arrays let the lambda hold them through final references.
        final Bundle[] bundle = new Bundle[1];
        bundle[0] = new Bundle();
        final GameBean[] gameBean = new GameBean[1];
        gameBean[0] = new GameBean();
        rl_bottom_item.setOnClickListener(v -> {
            // Id, play type and game type come from gameInfo as captured at bind time, and the id
            // is turned into a string for GameBean.
            gameBean[0].setGameId(gameInfo.getGameId() + "");
            gameBean[0].setPlayType(gameInfo.getPlayType());
            gameBean[0].setGameType(gameInfo.getGameType());
            bundle[0].putParcelable("intent_tag", gameBean[0]);
            // HomeGameDetailActivity receives the game under the key "intent_tag", the same key
            // every game and topic launch in this adapter uses.
            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setupVideoPlayer(BaseViewHolder holder, AdvCenterVideoBean advCenterVideoBean) {
        // The player view comes from the row layout, and the ad link is used both as the stream
        // URL and as the source of the cover frame.
        final MyVideoView videoPlayer = holder.getView(R.id.my_video);
        String advHref = advCenterVideoBean.getAdvHref();
        // The cover is a fresh ImageView created in code and handed to the option builder as the
        // thumbnail.
        ImageView thumbImg = new ImageView(mContext);
        thumbImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The show type is set to 4 here and set again to 0 before the builder runs, so 0 is the
        // global GSYVideoType value in effect when the player is built.
        GSYVideoType.setShowType(4);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.ic_game_img_nol);
        // Glide's frame option takes microseconds, so 3000000 asks for the frame three seconds
        // into the video; the placeholder image shows until that frame has loaded, and the image
        // is center-cropped.
        Glide.with(mContext).setDefaultRequestOptions(requestOptions.frame(3000000L).centerCrop()).load(advHref).into(thumbImg);
        //设置旋转
        orientationUtils = new OrientationUtils((Activity) mContext, videoPlayer);
        orientationUtils.setEnable(false);
        // The builder collects all player options and applies them to videoPlayer in one build
        // call at the end of the chain.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        GSYVideoType.setShowType(0);
        // Pattern used to turn the millisecond values from the progress listener into the two time
        // strings.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        // Touch gestures are on, landscape is locked, the bottom progress drawables are cleared, a
        // Wi-Fi tip is shown, and the stream is cached while it plays; the play tag and adapter
        // position identify this row's player.
        gsyVideoOption
                .setThumbImageView(thumbImg)
                .setIsTouchWiget(true)
                .setLockLand(true)
                .setBottomShowProgressBarDrawable(null, null)
                .setBottomProgressBarDrawable(null)
                .setPlayTag(playTag)
                .setNeedShowWifiTip(true)
                .setCacheWithPlay(true)//缓存播放
                .setShowFullAnimation(false)
                .setPlayPosition(holder.getAdapterPosition())//视频播放位置
                .setUrl(advHref)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // Runs repeatedly during playback and overwrites the shared time fields
                        // that the start, stop and fullscreen callbacks log and upload.
                        currentTime = TimeUtils.millis2String(currentPosition, sdf);
                        totalTime = TimeUtils.millis2String(duration, sdf);
                    }
                })
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // When the video ends, any fullscreen window opened from this row is
                        // closed so playback returns to the list.
                        GSYVideoManager.backFromWindowFull(mContext);
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        Log.i("onClickStop: ", "播放 currentTime: " + currentTime + " totalTime: " + totalTime);
                        // The position uploaded is currentTime, the last one reported by the
                        // progress listener, so a start tapped before any progress arrives uploads
                        // null.
                        UploadInfo uploadInfo = new UploadInfo(3, "首页", 12, "首页-游戏视频推荐-播放", 1, advCenterVideoBean.getGameName(), advCenterVideoBean.getGameId() + "", currentTime);
                        HfUploader.addUplaodInfo(uploadInfo);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        Log.i("onClickStop: ", "暂停 currentTime: " + currentTime + " totalTime: " + totalTime);
                        // A stop tap uploads the same game name and id as a start, with its own
                        // action text and the last reported position.
                        UploadInfo uploadInfo = new UploadInfo(3, "首页", 12, "首页-游戏视频推荐-暂停", 1, advCenterVideoBean.getGameName(), advCenterVideoBean.getGameId() + "", currentTime);
                        HfUploader.addUplaodInfo(uploadInfo);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Entering fullscreen turns the sound on; onPrepared and onQuitFullscreen
                        // keep inline playback muted.
                        GSYVideoManager.instance().setNeedMute(false);
                        UploadInfo uploadInfo = new UploadInfo(3, "首页", 12, "首页-游戏视频推荐-全屏", 1, advCenterVideoBean.getGameName(), advCenterVideoBean.getGameId() + "", currentTime);
                        HfUploader.addUplaodInfo(uploadInfo);
                        Log.i("onClickStop: ", "播放 currentTime: " + currentTime + " totalTime: " + totalTime);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Only a player that is not already fullscreen is muted once prepared, so
                        // a video that becomes ready in fullscreen keeps its sound.
                        if (!videoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen mutes again and, through the shared orientationUtils,
                        // returns the screen to portrait.
                        GSYVideoManager.instance().setNeedMute(true);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // Locking the player disables rotation and unlocking enables it again.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // orientationUtils reacts to the button first, then the player opens its
                // fullscreen window from mContext.
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
        // This uses GSY's own Wi-Fi check, separate from the NetworkUtils check used by the
        // download code.
        if (CommonUtil.isWifiConnected(mContext)) {
            videoPlayer.startPlayLogic();//只在wifi下自动播放
        }
        // Clips the player to 5 dp rounded corners with the outline class below; the outline only
        // takes effect together with setClipToOutline.
        videoPlayer.setOutlineProvider(new RoundedCornerOutline(SizeUtils.dp2px(5.0F)));
        videoPlayer.setClipToOutline(true);
    }

    /**
     * Describes a view's outline as a rounded rectangle over the view's own bounds, with a fixed
     * corner radius in pixels.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public class RoundedCornerOutline extends ViewOutlineProvider {
        /**
         * Corner radius in pixels, for example the value of SizeUtils.dp2px(5.0F) passed from
         * setupVideoPlayer.
         */
        private float radius;

        public RoundedCornerOutline(float i) {
            radius = i;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // The rectangle starts at 0,0 and uses the view's current width and height, so the
            // outline follows the view's size each time it is asked for.
            Rect selfRect = new Rect(0, 0, view.getWidth(), view.getHeight());
            outline.setRoundRect(selfRect, radius);
        }
    }

    /**
     * 设置热门游戏排行榜
     */
    private void bindHotRanking(BaseViewHolder holder, HomeGameEntityBean entityBean) {
        // Requires at least three entries in getHotGameBeanList(): icons, titles and click
        // handlers read indexes 0, 1 and 2 directly, and fewer entries make get throw.
        FrameLayout fl_hot_more = holder.getView(R.id.fl_hot_more);
        // The more link opens the leaderboard with the game source, then queues an upload record
        // for the tap.
        fl_hot_more.setOnClickListener(v -> {
            Bundle bundleMore = new Bundle();
            bundleMore.putString(LeaderBoardActivity.EXTRA_SOURCE_KEY, LeaderBoardActivity.SOURCE_GAME);
            ActivityUtils.startActivity(bundleMore, LeaderBoardActivity.class);
            UploadInfo uploadInfo = new UploadInfo(3, "首页", 10, "首页-更多热门排行", 1);
            HfUploader.addUplaodInfo(uploadInfo);
        });
        //排行榜 数据填充
        LinearLayout ranking_one_bg = holder.getView(R.id.ranking_one_bg);
        LinearLayout ranking_two_bg = holder.getView(R.id.ranking_two_bg);
        LinearLayout ranking_three_bg = holder.getView(R.id.ranking_three_bg);

        ImageView iv_game_one_icon = holder.getView(R.id.iv_game_num_one_icon);
        ImageView iv_game_two_icon = holder.getView(R.id.iv_game_num_two_icon);
        ImageView iv_game_three_icon = holder.getView(R.id.iv_game_num_three_icon);

        ImageView iv_hot_num_one = holder.getView(R.id.iv_hot_num_one);
        ImageView iv_hot_num_two = holder.getView(R.id.iv_hot_num_two);
        ImageView iv_hot_num_three = holder.getView(R.id.iv_hot_num_three);

        TextView tv_discount_one = holder.getView(R.id.tv_discount_one);
        TextView tv_discount_two = holder.getView(R.id.tv_discount_two);
        TextView tv_discount_three = holder.getView(R.id.tv_discount_three);

        TextView tv_game_one_title = holder.getView(R.id.tv_game_one_title);
        TextView tv_game_two_title = holder.getView(R.id.tv_game_two_title);
        TextView tv_game_three_title = holder.getView(R.id.tv_game_three_title);

        RelativeLayout rl_hot_num_one = holder.getView(R.id.rl_hot_num_one);
        RelativeLayout rl_hot_num_two = holder.getView(R.id.rl_hot_num_two);
        RelativeLayout rl_hot_num_three = holder.getView(R.id.rl_hot_num_three);

        /**游戏icon*/
        Glide.with(mContext).load(entityBean.getHotGameBeanList().get(0).getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(iv_game_one_icon);
        // Icons use a rounding radius of 10 passed as is, not converted from dp like the other
        // rows.
        Glide.with(mContext).load(entityBean.getHotGameBeanList().get(1).getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(iv_game_two_icon);
        Glide.with(mContext).load(entityBean.getHotGameBeanList().get(2).getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(iv_game_three_icon);

        /**游戏名称*/
        tv_game_one_title.setText(entityBean.getHotGameBeanList().get(0).getGameName());
        // Titles are set straight from the list without null checks.
        tv_game_two_title.setText(entityBean.getHotGameBeanList().get(1).getGameName());
        tv_game_three_title.setText(entityBean.getHotGameBeanList().get(2).getGameName());

        /**折扣标签*/
        for (int i = 0; i < entityBean.getHotGameBeanList().size(); i++) {
            {
                // Every entry is checked, but only indexes 0 to 2 have views. The int discount is
                // turned into a string and parsed back as a float, and it is shown only when
                // strictly between 0 and 100: 70 gives "7.0折", since %s prints the float value.
                boolean isFirst = entityBean.getHotGameBeanList().get(i).isIsFirst();
                String e = "" + entityBean.getHotGameBeanList().get(i).getFirstDiscount();
                String e1 = "" + entityBean.getHotGameBeanList().get(i).getNextDiscount();
                // First-time games use firstDiscount. A first-time game whose first discount is 0,
                // 100 or above falls through to the else branch below.
                if (null != e && isFirst && Float.parseFloat(e) < 100 && Float.parseFloat(e) > 0) {
                    if (i == 0) {
                        tv_discount_one.setText(String.format("%s折", Float.parseFloat(e) / 10));
                    }
                    if (i == 1) {
                        tv_discount_two.setText(String.format("%s折", Float.parseFloat(e) / 10));
                    }
                    if (i == 2) {
                        tv_discount_three.setText(String.format("%s折", Float.parseFloat(e) / 10));
                    }
                } else {
                    // A first-time game always fails the !isFirst test here, so its label is
                    // hidden; a later-play game shows nextDiscount when it is strictly between 0
                    // and 100.
                    if (null != e1 && !isFirst && Float.parseFloat(e1) < 100 && Float.parseFloat(e1) > 0) {
                        if (i == 0) {
                            tv_discount_one.setText(String.format("%s折", Float.parseFloat(e1) / 10));
                        }
                        if (i == 1) {
                            tv_discount_two.setText(String.format("%s折", Float.parseFloat(e1) / 10));
                        }
                        if (i == 2) {
                            tv_discount_three.setText(String.format("%s折", Float.parseFloat(e1) / 10));
                        }
                    } else {
                        if (i == 0) {
                            tv_discount_one.setVisibility(View.GONE);
                        }
                        if (i == 1) {
                            tv_discount_two.setVisibility(View.GONE);
                        }
                        if (i == 2) {
                            tv_discount_three.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // One Bundle and one GameBean serve all three slots. Each click overwrites id and play
        // type before putting the bean, so the detail screen receives the tapped slot's game with
        // an empty game type.
        final Bundle[] bundle = new Bundle[1];
        bundle[0] = new Bundle();
        final GameBean[] gameBean = new GameBean[1];
        gameBean[0] = new GameBean();
        rl_hot_num_one.setOnClickListener(v -> {
            gameBean[0].setGameId(entityBean.getHotGameBeanList().get(0).getGameId() + "");
            gameBean[0].setPlayType(entityBean.getHotGameBeanList().get(0).getPlayType());
            gameBean[0].setGameType("");
            bundle[0].putParcelable("intent_tag", gameBean[0]);
            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
            // The upload record names the same game that was just opened, by name and id.
            UploadInfo uploadInfo = new UploadInfo(3, "首页", 10, "首页-热门排行TOP3", 1, entityBean.getHotGameBeanList().get(0).getGameName(), entityBean.getHotGameBeanList().get(0).getGameId() + "");
            HfUploader.addUplaodInfo(uploadInfo);
        });
        rl_hot_num_two.setOnClickListener(v -> {
            gameBean[0].setGameId(entityBean.getHotGameBeanList().get(1).getGameId() + "");
            gameBean[0].setPlayType(entityBean.getHotGameBeanList().get(1).getPlayType());
            gameBean[0].setGameType("");
            bundle[0].putParcelable("intent_tag", gameBean[0]);
            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
            UploadInfo uploadInfo = new UploadInfo(3, "首页", 10, "首页-热门排行TOP3", 1, entityBean.getHotGameBeanList().get(1).getGameName(), entityBean.getHotGameBeanList().get(1).getGameId() + "");
            HfUploader.addUplaodInfo(uploadInfo);
        });

        rl_hot_num_three.setOnClickListener(v -> {
            gameBean[0].setGameId(entityBean.getHotGameBeanList().get(2).getGameId() + "");
            gameBean[0].setPlayType(entityBean.getHotGameBeanList().get(2).getPlayType());
            gameBean[0].setGameType("");
            bundle[0].putParcelable("intent_tag", gameBean[0]);
            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
            UploadInfo uploadInfo = new UploadInfo(3, "首页", 10, "首页-热门排行TOP3", 1, entityBean.getHotGameBeanList().get(2).getGameName(), entityBean.getHotGameBeanList().get(2).getGameId() + "");
            HfUploader.addUplaodInfo(uploadInfo);
        });
    }

    /**
     * banner
     */
    private void bindBanner(BaseViewHolder holder, HomeGameEntityBean entityBean) {
        // Images come from getGameAdvBeanList() and the click position indexes the same list, so
        // both must stay in the same order. Auto play is off, and start() applies the settings and
        // shows the images.
        Banner banner = holder.getView(R.id.ban_banner);
        banner.setImages(entityBean.getGameAdvBeanList())
                .setImageLoader(new GlideImageLoader())
                .isAutoPlay(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The position is read from the entity bean's list at tap time and the ad
                        // is passed to openAdv.
                        GameAdvBean advBean = entityBean.getGameAdvBeanList().get(position);
                        openAdv(advBean);
                    }
                })//点击事件
                .start();
    }

    /**
     * 广告跳转
     */
    private void openAdv(GameAdvBean advBean) {
        // Chooses the target screen from getAppAdvType(): 1 game detail, 2 topic, 5 web game page,
        // 6 and 7 news detail. Any other value only logs and opens nothing.
        Bundle bundle = new Bundle();
        Log.i("goToActivity: ", advBean.getAppAdvType() + " - ");
        switch (advBean.getAppAdvType()) {
            case 1://跳转游戏详情
                GameBean gameBean = new GameBean();
                gameBean.setGameId(advBean.getGameId() + "");
                // For ads, the game type handed to the detail screen comes from getPlatformType()
                // and the play type is empty.
                gameBean.setGameType(advBean.getPlatformType());
                gameBean.setPlayType("");
                bundle.putParcelable("intent_tag", gameBean);
                ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
                break;
            case 2://跳转专题详情
                TopicgBean topicgBean = new TopicgBean();
                topicgBean.setId(advBean.getTopicId() + "");
                // Topic launches always send an empty play type.
                topicgBean.setPalyType("");
                bundle.putParcelable("intent_tag", topicgBean);
                ActivityUtils.startActivity(bundle, HomeTopItemActivity.class);
                break;
            case 5://跳转游戏展示页面-web类型
                GameShowWebBean gameShowWebBean = new GameShowWebBean();
                // The web game page receives the numeric game id and the game type in its own
                // bean.
                gameShowWebBean.setGameId(advBean.getGameId());
                gameShowWebBean.setGameType(advBean.getGameType());
                bundle.putParcelable("intent_tag", gameShowWebBean);
                ActivityUtils.startActivity(bundle, GameShowWebActivity.class);
                break;
            case 6://跳转游戏资讯详情
                bundle.putInt("msgId", advBean.getNewsId());
                // The news screen receives the ad type itself, so newsType is 6 or 7 depending on
                // the branch.
                bundle.putInt("newsType", advBean.getAppAdvType());
                ActivityUtils.startActivity(bundle, GameNewsDetailActivity.class);
                break;
            case 7://跳转游戏资讯详情
                bundle.putInt("msgId", advBean.getNewsId());
                bundle.putInt("newsType", advBean.getAppAdvType());
                ActivityUtils.startActivity(bundle, GameNewsDetailActivity.class);
                break;
        }
    }

    /**
     * 首页入口按钮
     */
    private void bindEntranceButtons(BaseViewHolder holder) {
        // Each of the four buttons opens its screen and then queues one upload record naming the
        // button; none of them reads the row's data.
        final LinearLayout btNewServer = holder.getView(R.id.ll_new_server);
        final LinearLayout btGoodGame = holder.getView(R.id.ll_good_game);
        final LinearLayout btListGame = holder.getView(R.id.ll_list_game);
        final LinearLayout btH5Game = holder.getView(R.id.ll_bt_h5);
        btNewServer.setOnClickListener(v -> {
            ActivityUtils.startActivity(PopularActivity.class);
            UploadInfo uploadInfo = new UploadInfo(3, "首页", 7, "首页-热门活动", 1);
            HfUploader.addUplaodInfo(uploadInfo);
        });
        btGoodGame.setOnClickListener(v -> {
            ActivityUtils.startActivity(PerfectGameActivity.class);
            UploadInfo uploadInfo = new UploadInfo(3, "首页", 5, "首页-小编推荐", 1);
            HfUploader.addUplaodInfo(uploadInfo);
        });
        btListGame.setOnClickListener(v -> {
            ActivityUtils.startActivity(LeaderBoardActivity.class);
            UploadInfo uploadInfo = new UploadInfo(3, "首页", 6, "首页-排行榜", 1);
            HfUploader.addUplaodInfo(uploadInfo);
        });
        btH5Game.setOnClickListener(v -> {
            ActivityUtils.startActivity(GameBtH5Activity.class);
            UploadInfo uploadInfo = new UploadInfo(3, "首页", 8, "首页-h5/BT", 1);
            HfUploader.addUplaodInfo(uploadInfo);
        });
    }

    /**
     * 专题的游戏列表 (包含五个游戏)
     */
    private void bindTopicGames(BaseViewHolder holder, HomeGameEntityBean entityBean) {
        // Fills up to five game slots from the topic's getGameInfos(). A slot's container is shown
        // only when an entry exists at that index, so a topic with three games shows three slots,
        // and entries past index 4 match no branch.
        ImageView iv_game_one = holder.getView(R.id.iv_icon_one);
        ImageView iv_game_two = holder.getView(R.id.iv_icon_two);
        ImageView iv_game_three = holder.getView(R.id.iv_icon_three);
        ImageView iv_game_four = holder.getView(R.id.iv_icon_four);
        ImageView iv_game_five = holder.getView(R.id.iv_icon_five);

        TextView tv_discount_one = holder.getView(R.id.tv_discount_one);
        TextView tv_discount_two = holder.getView(R.id.tv_discount_two);
        TextView tv_discount_three = holder.getView(R.id.tv_discount_three);
        TextView tv_discount_four = holder.getView(R.id.tv_discount_four);
        TextView tv_discount_five = holder.getView(R.id.tv_discount_five);

        ImageView iv_adv_middle = holder.getView(R.id.iv_adv_middle);
        RelativeLayout rl_topic_more = holder.getView(R.id.rl_topic_more);

        RelativeLayout rl_discount_one = holder.getView(R.id.rl_dicount_one);
        RelativeLayout rl_discount_two = holder.getView(R.id.rl_dicount_two);
        RelativeLayout rl_discount_three = holder.getView(R.id.rl_dicount_three);
        RelativeLayout rl_discount_four = holder.getView(R.id.rl_dicount_four);
        RelativeLayout rl_discount_five = holder.getView(R.id.rl_dicount_five);

        RelativeLayout rl_ad_img = holder.getView(R.id.rl_ad_img);

        RequestOptions requestOptions = new RequestOptions();
        // Only the top corners of the topic image are rounded, by 5 dp, through a transformation
        // applied with the request options.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(SizeUtils.dp2px(5.0F), 0, RoundedCornersTransformation.CornerType.TOP);
        requestOptions.transform(roundedCornersTransformation);
        Glide.with(mContext).load(entityBean.getTopicgBean().getTopicCdnImg()).apply(requestOptions).into(iv_adv_middle);

        List<HomeGameTopBean.DataBean.TopicgBean.GameInfosBean> gameInfos = entityBean.getTopicgBean().getGameInfos();
        // One Bundle and one GameBean serve every slot, and one TopicgBean serves both topic
        // links. Each handler fills them when tapped, so the values of the tapped item are the
        // ones put under "intent_tag".
        final Bundle[] bundle = new Bundle[1];
        bundle[0] = new Bundle();
        final GameBean[] gameBean = new GameBean[1];
        gameBean[0] = new GameBean();
        TopicgBean topicgBean = new TopicgBean();

        // With a null list no slot is made visible, and only the topic image and the two topic
        // links are set.
        if (null != gameInfos) {
            if (gameInfos.size() > 5) {
                gameInfos.subList(0, 5);
            }
            for (int i = 0; i < gameInfos.size(); i++) {
                HomeGameTopBean.DataBean.TopicgBean.GameInfosBean gameInfosBean = gameInfos.get(i);
                if (i == 0) {
                    rl_discount_one.setVisibility(View.VISIBLE);
                    // Label rule for each slot: play type "5" uses setDiscountText, "6" shows
                    // getEnoughVip() in white when it is not empty, and any other type hides the
                    // label. TextUtils.equals compares the strings, so a null play type also hides
                    // it.
                    if (TextUtils.equals(gameInfosBean.getPlayType(), "5")) {
                        Log.i("gameInfosBeanList: ", gameInfosBean.isIsFirst() + " - " + i);
                        setDiscountText(holder, R.id.tv_discount_one, gameInfosBean.isIsFirst(), gameInfosBean.getFirstDiscount(), gameInfosBean.getNextDiscount());
                    } else if ((TextUtils.equals(gameInfosBean.getPlayType(), "6"))) {
                        if (!TextUtils.isEmpty(gameInfosBean.getEnoughVip())) {
                            tv_discount_one.setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_discount_one, gameInfosBean.getEnoughVip());
                            // A color of -1 is the int value of opaque white.
                            holder.setTextColor(R.id.tv_discount_one, -1);
                        } else {
                            tv_discount_one.setVisibility(View.GONE);
                        }
                    } else {
                        tv_discount_one.setVisibility(View.GONE);
                    }
                    // The slot icon is loaded from the same index as the slot, with 10 dp rounded
                    // corners.
                    Glide.with(mContext).load(gameInfos.get(0).getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10.0F))).into(iv_game_one);
                    // The whole slot is the click target; it opens the game's detail with an empty
                    // game type and then queues an upload record with the game's name and id.
                    rl_discount_one.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gameBean[0].setGameId(gameInfosBean.getGameId() + "");
                            gameBean[0].setPlayType(gameInfosBean.getPlayType());
                            gameBean[0].setGameType("");
                            bundle[0].putParcelable("intent_tag", gameBean[0]);
                            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
                            UploadInfo uploadInfo = new UploadInfo(3, "首页", 13, "首页-专题栏", 1, gameInfosBean.getGameName(), gameInfosBean.getGameId() + "");
                            HfUploader.addUplaodInfo(uploadInfo);
                        }
                    });
                } else if (i == 1) {
                    rl_discount_two.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(gameInfosBean.getPlayType(), "5")) {
                        Log.i("gameInfosBeanList: ", gameInfosBean.isIsFirst() + " - " + i);
                        setDiscountText(holder, R.id.tv_discount_two, gameInfosBean.isIsFirst(), gameInfosBean.getFirstDiscount(), gameInfosBean.getNextDiscount());
                    } else if ((TextUtils.equals(gameInfosBean.getPlayType(), "6"))) {
                        if (!TextUtils.isEmpty(gameInfosBean.getEnoughVip())) {
                            tv_discount_two.setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_discount_two, gameInfosBean.getEnoughVip());
                            holder.setTextColor(R.id.tv_discount_two, -1);
                        } else {
                            tv_discount_two.setVisibility(View.GONE);
                        }
                    } else {
                        tv_discount_two.setVisibility(View.GONE);
                    }
                    Glide.with(mContext).load(gameInfos.get(1).getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10.0F))).into(iv_game_two);
                    rl_discount_two.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gameBean[0].setGameId(gameInfosBean.getGameId() + "");
                            gameBean[0].setPlayType(gameInfosBean.getPlayType());
                            gameBean[0].setGameType("");
                            bundle[0].putParcelable("intent_tag", gameBean[0]);
                            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
                            UploadInfo uploadInfo = new UploadInfo(3, "首页", 13, "首页-专题栏", 1, gameInfosBean.getGameName(), gameInfosBean.getGameId() + "");
                            HfUploader.addUplaodInfo(uploadInfo);
                        }
                    });
                } else if (i == 2) {
                    rl_discount_three.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(gameInfosBean.getPlayType(), "5")) {
                        Log.i("gameInfosBeanList: ", gameInfosBean.isIsFirst() + " - " + i);
                        setDiscountText(holder, R.id.tv_discount_three, gameInfosBean.isIsFirst(), gameInfosBean.getFirstDiscount(), gameInfosBean.getNextDiscount());
                    } else if ((TextUtils.equals(gameInfosBean.getPlayType(), "6"))) {
                        if (!TextUtils.isEmpty(gameInfosBean.getEnoughVip())) {
                            tv_discount_three.setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_discount_three, gameInfosBean.getEnoughVip());
                            holder.setTextColor(R.id.tv_discount_three, -1);
                        } else {
                            tv_discount_three.setVisibility(View.GONE);
                        }
                    } else {
                        tv_discount_three.setVisibility(View.GONE);
                    }
                    Glide.with(mContext).load(gameInfos.get(2).getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10.0F))).into(iv_game_three);
                    rl_discount_three.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gameBean[0].setGameId(gameInfosBean.getGameId() + "");
                            gameBean[0].setPlayType(gameInfosBean.getPlayType());
                            gameBean[0].setGameType("");
                            bundle[0].putParcelable("intent_tag", gameBean[0]);
                            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
                            UploadInfo uploadInfo = new UploadInfo(3, "首页", 13, "首页-专题栏", 1, gameInfosBean.getGameName(), gameInfosBean.getGameId() + "");
                            HfUploader.addUplaodInfo(uploadInfo);
                        }
                    });
                } else if (i == 3) {
                    rl_discount_four.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(gameInfosBean.getPlayType(), "5")) {
                        Log.i("gameInfosBeanList: ", gameInfosBean.isIsFirst() + " - " + i);
                        setDiscountText(holder, R.id.tv_discount_four, gameInfosBean.isIsFirst(), gameInfosBean.getFirstDiscount(), gameInfosBean.getNextDiscount());
                    } else if ((TextUtils.equals(gameInfosBean.getPlayType(), "6"))) {
                        if (!TextUtils.isEmpty(gameInfosBean.getEnoughVip())) {
                            tv_discount_four.setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_discount_four, gameInfosBean.getEnoughVip());
                            holder.setTextColor(R.id.tv_discount_four, -1);
                        } else {
                            tv_discount_four.setVisibility(View.GONE);
                        }
                    } else {
                        tv_discount_four.setVisibility(View.GONE);
                    }
                    Glide.with(mContext).load(gameInfos.get(3).getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10.0F))).into(iv_game_four);
                    rl_discount_four.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gameBean[0].setGameId(gameInfosBean.getGameId() + "");
                            gameBean[0].setPlayType(gameInfosBean.getPlayType());
                            gameBean[0].setGameType("");
                            bundle[0].putParcelable("intent_tag", gameBean[0]);
                            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
                            UploadInfo uploadInfo = new UploadInfo(3, "首页", 13, "首页-专题栏", 1, gameInfosBean.getGameName(), gameInfosBean.getGameId() + "");
                            HfUploader.addUplaodInfo(uploadInfo);
                        }
                    });
                } else if (i == 4) {
                    rl_discount_five.setVisibility(View.VISIBLE);
                    Log.i("gameInfosBeanList: ", gameInfosBean.toString() + " - " + gameInfosBean.getPlayType());
                    if (TextUtils.equals(gameInfosBean.getPlayType(), "5")) {
                        setDiscountText(holder, R.id.tv_discount_five, gameInfosBean.isIsFirst(), gameInfosBean.getFirstDiscount(), gameInfosBean.getNextDiscount());
                    } else if ((TextUtils.equals(gameInfosBean.getPlayType(), "6"))) {
                        if (!TextUtils.isEmpty(gameInfosBean.getEnoughVip())) {
                            tv_discount_five.setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_discount_five, gameInfosBean.getEnoughVip());
                            holder.setTextColor(R.id.tv_discount_five, -1);
                        } else {
                            tv_discount_five.setVisibility(View.GONE);
                        }
                    } else {
                        tv_discount_five.setVisibility(View.GONE);
                    }
                    // The fifth slot logs the whole entry before choosing its label, unlike the
                    // first four, but follows the same label rule.
                    Glide.with(mContext).load(gameInfos.get(4).getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10.0F))).into(iv_game_five);
                    rl_discount_five.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gameBean[0].setGameId(gameInfosBean.getGameId() + "");
                            gameBean[0].setPlayType(gameInfosBean.getPlayType());
                            gameBean[0].setGameType("");
                            bundle[0].putParcelable("intent_tag", gameBean[0]);
                            ActivityUtils.startActivity(bundle[0], HomeGameDetailActivity.class);
                            UploadInfo uploadInfo = new UploadInfo(3, "首页", 13, "首页-专题栏", 1, gameInfosBean.getGameName(), gameInfosBean.getGameId() + "");
                            HfUploader.addUplaodInfo(uploadInfo);
                        }
                    });
                }
            }
        }

        // The more link and the topic image both open the topic screen for the same topic id, with
        // an empty play type.
        rl_topic_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                topicgBean.setId(entityBean.getTopicgBean().getId() + "");
                topicgBean.setPalyType("");
                bundle[0].putParcelable("intent_tag", topicgBean);
                ActivityUtils.startActivity(bundle[0], HomeTopItemActivity.class);
            }
        });
        rl_ad_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                topicgBean.setId(entityBean.getTopicgBean().getId() + "");
                topicgBean.setPalyType("");
                bundle[0].putParcelable("intent_tag", topicgBean);
                ActivityUtils.startActivity(bundle[0], HomeTopItemActivity.class);

            }
        });
    }

    /**
     * 精选三个 专题 处理
     */
    private void bindTopicAdvs(BaseViewHolder holder, HomeGameEntityBean entityBean) {
        // The three ad lists are only replaced when the row carries a center-ad object.
        if (null != entityBean.getHomeCenterAdv()) {
            leftAdvList = entityBean.getHomeCenterAdv().getLeftAdv();
            centerAdvList = entityBean.getHomeCenterAdv().getCenterAdv();
            rightAdvList = entityBean.getHomeCenterAdv().getRightAdv();
        }
        ImageView iv_topic_one = holder.getView(R.id.iv_topic_one);
        ImageView iv_topic_two = holder.getView(R.id.iv_topic_two);
        ImageView iv_topic_three = holder.getView(R.id.iv_topic_three);

        RelativeLayout rl_topic_one = holder.getView(R.id.rl_topic_one);
        RelativeLayout rl_topic_two = holder.getView(R.id.rl_topic_two);
        RelativeLayout rl_topic_three = holder.getView(R.id.rl_topic_three);

        final Bundle[] bundle = new Bundle[1];
        bundle[0] = new Bundle();
        final TopicgBean[] topicgBean = new TopicgBean[1];
        topicgBean[0] = new TopicgBean();

        // Each tile is made visible and clickable only when its list has at least one entry. It
        // shows the first ad's picture with 5 dp corners, and a tap goes through openAdv, so the
        // ad's type decides which screen opens.
        if (null != leftAdvList && leftAdvList.size() > 0) {
            rl_topic_one.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(leftAdvList.get(0).getAdvPic()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(5.0F))).into(iv_topic_one);
            rl_topic_one.setOnClickListener(v -> {
                openAdv(leftAdvList.get(0));
                Log.i("setOnClickListener: ", "leftAdvBeanList");
                // The upload record carries the ad's title and id; the handler reads leftAdvList
                // when tapped, not when bound.
                UploadInfo uploadInfo = new UploadInfo(3, "首页", 9, "首页-专题", 1, leftAdvList.get(0).getAdvTitle(), leftAdvList.get(0).getId()+"");
                HfUploader.addUplaodInfo(uploadInfo);
            });
        }
        // The center tile follows the same rule as the left one, using centerAdvList.
        if (null != centerAdvList && centerAdvList.size() > 0) {
            rl_topic_two.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(centerAdvList.get(0).getAdvPic()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(5.0F))).into(iv_topic_two);
            rl_topic_two.setOnClickListener(v -> {
                Log.i("setOnClickListener: ", "centerAdvBeanList");
                openAdv(centerAdvList.get(0));
                UploadInfo uploadInfo = new UploadInfo(3, "首页", 9, "首页-专题", 1, centerAdvList.get(0).getAdvTitle(), centerAdvList.get(0).getId()+"");
                HfUploader.addUplaodInfo(uploadInfo);
            });
        }
        // The right tile follows the same rule, using rightAdvList.
        if (null != rightAdvList && rightAdvList.size() > 0) {
            rl_topic_three.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(rightAdvList.get(0).getAdvPic()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(5.0F))).into(iv_topic_three);
            rl_topic_three.setOnClickListener(v -> {
                Log.i("setOnClickListener: ", "rightAdvBeanList");
                openAdv(rightAdvList.get(0));
                UploadInfo uploadInfo = new UploadInfo(3, "首页", 9, "首页-专题", 1, rightAdvList.get(0).getAdvTitle(), rightAdvList.get(0).getId()+"");
                HfUploader.addUplaodInfo(uploadInfo);
            });
        }
    }

    /**
     * 设置游戏listView数据列表项
     */
    private void bindGameList(BaseViewHolder holder, HomeGameEntityBean itemBean) {
        // Fills a plain game row from getDataBean(): icon, name, description, up to three labels,
        // a discount or VIP tag, a row click to the detail screen, and a button that either opens
        // an H5 game or is handed to bindDownloadButton.
        final ImageView ivGameIcon = holder.getView(R.id.iv_imggameicon);
        LinearLayout llGameItem = holder.getView(R.id.ll_item_game);
        TextView tvLine = holder.getView(R.id.tv_line);
        // When isVisibleLine() returns true the divider is hidden; otherwise it keeps the layout's
        // visibility.
        if (itemBean.isVisibleLine()) {
            tvLine.setVisibility(View.GONE);
        }
        final HomeGameLoadBean.DataBean data = itemBean.getDataBean();
        Glide.with(mContext).load(data.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10.0F))).into(ivGameIcon);
        holder.setText(R.id.tv_txtgametitle, data.getGameName());
        holder.setText(R.id.tv_txtgamedescribe, data.getGameDesc());
        List<String> gameLableNameList = data.getGameLableNameList();
        // Same three-label rule as the video row: extra labels are dropped, and empty ones leave
        // their view as inflated.
        if (null != gameLableNameList && gameLableNameList.size() > 3) {
            gameLableNameList = gameLableNameList.subList(0, 3);
        }
        if (null != gameLableNameList) {
            TextView tvBlueLabel = holder.getView(R.id.tv_blue_label);
            TextView tvRedLabel = holder.getView(R.id.tv_red_label);
            TextView tvYellowLabel = holder.getView(R.id.tv_yellow_label);
            if (null != gameLableNameList) {
                for (int i = 0; i < gameLableNameList.size(); i++) {
                    if (i == 0) {
                        if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                            tvBlueLabel.setVisibility(View.VISIBLE);
                            tvBlueLabel.setText(gameLableNameList.get(i));
                        }
                    } else if (i == 1) {
                        if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                            tvRedLabel.setVisibility(View.VISIBLE);
                            tvRedLabel.setText(gameLableNameList.get(i));
                        }
                    } else if (i == 2) {
                        if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                            tvYellowLabel.setVisibility(View.VISIBLE);
                            tvYellowLabel.setText(gameLableNameList.get(i));
                        }
                    }
                }
            }
        }
        // VIP games show getEnoughVip() in white, or hide the tag when it is empty; every other
        // play type goes through the discount rule in setDiscountText.
        if ((TextUtils.equals(data.getPlayType(), "6"))) {//vip游戏
            if (!TextUtils.isEmpty(data.getEnoughVip())) {
                holder.setText(R.id.tv_txtgamediscount, data.getEnoughVip());
                holder.setTextColor(R.id.tv_txtgamediscount, -1);
                holder.setVisible(R.id.tv_txtgamediscount, true);
            } else {
                holder.setVisible(R.id.tv_txtgamediscount, false);
            }
        } else {
            setDiscountText(holder, R.id.tv_txtgamediscount, data.isIsFirst(), data.getFirstDiscount(), data.getNextDiscount());
        }
        llGameItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Bundle and GameBean are made for each tap, carrying id, play type and game
                // type.
                Bundle bundle = new Bundle();
                GameBean gameBean = new GameBean();
                gameBean.setGameId(data.getGameId() + "");
                gameBean.setPlayType(data.getPlayType());
                gameBean.setGameType(data.getGameType());
                bundle.putParcelable("intent_tag", gameBean);
                ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
            }
        });
        CircleProgressView downloadProgressBar = holder.getView(R.id.downloadProgressBar);
        // Play type "7" rows never reach the download logic. The button reads "开始玩" and opens
        // WebActivity with the package name under "url", plus the name and the id, then counts the
        // H5 launch.
        if (TextUtils.equals(data.getPlayType(), "7")) {
            downloadProgressBar.setText("开始玩");
            downloadProgressBar.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getPackageName());
                bundle.putString("title", data.getGameName());
                bundle.putInt("id", data.getGameId());
                ActivityUtils.startActivity(bundle, WebActivity.class);
                CountUtils.getInstance().h5Count(data.getGameId());
            });
        } else {
            bindDownloadButton(holder, data);
        }
    }

    /**
     * 下载按钮 处理
     */
    private void bindDownloadButton(BaseViewHolder holder, HomeGameLoadBean.DataBean data) {
        // Sets the button from the stored DownloadRecord at bind time, then installs a click
        // handler that reads the record again and moves the download along. Status values handled:
        // 1 downloading, 2 finished, 3 paused, anything else including no record means not
        // started; needWifiDownload 1 means waiting for Wi-Fi, 2 means not.
        final CircleProgressView downloadProgressBar = holder.getView(R.id.downloadProgressBar);
        if (data.getPackageName() != null && data.getGameDownUrl() != null) {
            // With both package and URL present, the task is handed to AppDownloadManager on every
            // bind, built from name, URL, package, icon, id and type.
            AppDownloadManager.getInstance().startTask(context, new DownloadTask(data.getGameName(), data.getGameDownUrl(), data.getPackageName(), data.getGameIcon(), 0,
                    data.getGameId(), data.getGameType()));
            LogUtils.d("GameName:" + data.getGameName() + "   GameDownUrl:" + data.getGameDownUrl() +
                    "   PackageName:" + data.getPackageName() + "     GameIcon:" + data.getGameIcon() +
                    "     GameId:" + data.getGameId() + "   GameType:" + data.getGameType());
            //更新按钮的下载状态
            AppDownloadManager.getInstance().showProgress(data.getPackageName(), downloadProgressBar, null, null, null, null);
        }
        //获取包名
        String packageName = data.getPackageName();
        Log.d("下载测试", "" + packageName);
        //从数据库中查找记录
        DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(packageName);
        // Without a record the row counts as not started (0) and not waiting for Wi-Fi (2).
        int status = 0;
        int needWifiDownload = 2;
        if (downloadRecord != null) {
            status = downloadRecord.getStatus();
            needWifiDownload = downloadRecord.getNeedWifiDownload();
        }
        // Each save below writes only status and the Wi-Fi flag, keyed by package name and game
        // id.
        DownloadRecord downloadBtnDao = new DownloadRecord();
        switch (status) {
            //下载中
            case 1:
                // A row bound while downloading queues a download upload record on every bind.
                UploadInfo uploadInfo = new UploadInfo(3, "首页", 15, "首页-默认游戏列表-下载", 2, data.getGameName(), data.getGameId() + "");
                HfUploader.addUplaodInfo(uploadInfo);
                // This is the bind-time fix-up for a row stored as downloading. When NetworkUtils.isWifiConnected() holds,
                // the record becomes status 1 with needWifiDownload 2 and cancel is called for the
                // package. Otherwise only a record already flagged for Wi-Fi is moved to paused
                // (3), and it keeps that flag.
                if (NetworkUtils.isWifiConnected()) {
                    downloadProgressBar.setText("连接中");
                    downloadBtnDao.setStatus(1);
                    downloadBtnDao.setNeedWifiDownload(2);
                    DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                    AppDownloadManager.getInstance().cancel(data.getPackageName());
                } else {
                    if (needWifiDownload == 1) {

                        downloadProgressBar.setText("等Wi-Fi");
                        downloadBtnDao.setStatus(3);
                        downloadBtnDao.setNeedWifiDownload(1);
                        //保持下载状态
                        DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                    }
                }
                break;
            //下载完成
            case 2:
                // The install check follows the same rule as the click handler: no package name,
                // or a null intent from IntentUtils.getLaunchAppIntent, counts as not installed.
                Intent resolveInfo = IntentUtils.getLaunchAppIntent(data.getPackageName());
                //没有安装
                if (data.getPackageName() == null || resolveInfo == null) {
                    // A finished row shows full progress either way: "安装" with an install upload
                    // record when it has no launch intent, "打开" with an open record when it does.
                    downloadProgressBar.setProgress(100);
                    downloadProgressBar.setText("安装");
                    UploadInfo info = new UploadInfo(3, "首页", 15, "首页-默认游戏列表-安装", 4, data.getGameName(), data.getGameId() + "");
                    HfUploader.addUplaodInfo(info);
                } else {
                    downloadProgressBar.setProgress(100);
                    downloadProgressBar.setText("打开");
                    UploadInfo info = new UploadInfo(3, "首页", 15, "首页-默认游戏列表-打开", 5, data.getGameName(), data.getGameId() + "");
                    HfUploader.addUplaodInfo(info);
                }
                break;
            //暂停下载,分为wifi下和运营商下
            case 3:
                // Paused rows stay at status 3 except when NetworkUtils.isWifiConnected() holds and the row was waiting for
                // Wi-Fi. That case is moved back to status 1 and cancel is called. The break
                // inside this block keeps the branch below from also running.
                if (NetworkUtils.isWifiConnected()) {
                    if (needWifiDownload == 1) {
                        downloadProgressBar.setText("连接中");
                        downloadBtnDao.setStatus(1);
                        downloadBtnDao.setNeedWifiDownload(2);
                        DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                        AppDownloadManager.getInstance().cancel(data.getPackageName());
                    } else {
                        downloadProgressBar.setText("继续");
                        downloadBtnDao.setStatus(3);
                        downloadBtnDao.setNeedWifiDownload(2);
                        //保持下载状态
                        DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                    }
                    break;
                }
                // This is reached only when NetworkUtils.isWifiConnected() is false, and the label follows the saved Wi-Fi
                // flag.
                if (needWifiDownload == 1) {

                    downloadProgressBar.setText("等Wi-Fi");
                    downloadBtnDao.setStatus(3);
                    downloadBtnDao.setNeedWifiDownload(1);
                    //保持下载状态
                    DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                } else {
                    downloadProgressBar.setText("继续");
                    downloadBtnDao.setStatus(3);
                    downloadBtnDao.setNeedWifiDownload(2);
                    //保持下载状态
                    DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                }

                break;
            default:
                // Not started: the label is "下载" unless the package already has a launch intent,
                // in which case it shows full progress and "打开". Nothing is saved in this branch.
                Intent defaultResolveInfo = IntentUtils.getLaunchAppIntent(data.getPackageName());
                //没有安装
                if (data.getPackageName() == null || defaultResolveInfo == null) {
                    downloadProgressBar.setText("下载");
                } else {
                    downloadProgressBar.setProgress(100);
                    downloadProgressBar.setText("打开");
                }
                break;
        }
        // While login is required and the saved login flag is false, binding any download row
        // pauses every running task in AppDownloadManager.
        if (BaseApplication.isNeedLoginDownload && !SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {//需要登录才能下载
            AppDownloadManager.getInstance().pauseDownloadingTasks();
        }

        downloadProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i(" 包名： " + data.getPackageName() + " 下载连接： " + data.getGameDownUrl());
                // A tap on a row with no package or URL only shows a toast.
                if (data.getPackageName() == null || data.getGameDownUrl() == null) {
                    ToastUtils.showShort("下载链接有误");
                    return;
                }
                boolean loginSuccess = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                // Without login the tap opens the login screen and saves a record with name, icon
                // and URL: a finished record stays at 2, and every other or missing record becomes
                // 1. Nothing is downloaded on this tap.
                if (BaseApplication.isNeedLoginDownload && !loginSuccess) {
                    ActivityUtils.startActivity(AccountLoginActivity.class);
                    DownloadRecord downloadBtnDao = new DownloadRecord();
                    downloadBtnDao.setPkgName(data.getPackageName());
                    downloadBtnDao.setAppIcon(data.getGameIcon());
                    downloadBtnDao.setAppName(data.getGameName());
                    downloadBtnDao.setUrl(data.getGameDownUrl());
                    DownloadRecord downloadRecordList = DownloadRecordDao.queryFormKeyBySingle(data.getPackageName());
                    if (!CommonUtils.isEmpty(downloadRecordList)) {
                        if (downloadRecordList.getStatus() == 2) {//下载完成的状态保持不变
                            downloadBtnDao.setStatus(2);
                        } else {//其他状态都是准备状态
                            downloadBtnDao.setStatus(1);
                        }
                    } else {//数据表里没有时的默认状态
                        downloadBtnDao.setStatus(1);
                    }
                    DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                    return;
                }
                Log.d("下载测试", "gameName:" + data.getGameName() + "| packageName:" + data.getPackageName() + "| downloadUrl:" + data.getGameDownUrl() + "| iconUrl:" + data.getGameIcon());

                //下载按钮操作
                final DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(data.getPackageName());
                // Status is read again at tap time instead of using the bind-time value, so
                // earlier taps and saves are seen.
                int status = 0;
                if (downloadRecord != null) {
                    status = downloadRecord.getStatus();
                }
                // The record saved by this tap carries name, icon and URL, which the bind-time
                // saves leave out.
                final DownloadRecord downloadBtnDao = new DownloadRecord();
                downloadBtnDao.setPkgName(data.getPackageName());
                downloadBtnDao.setAppIcon(data.getGameIcon());
                downloadBtnDao.setAppName(data.getGameName());
                downloadBtnDao.setUrl(data.getGameDownUrl());
                final Intent resolveInfo;
                switch (status) {
                    //下载中
                    case 1:
                        // Clicking a running download always pauses it and saves status 3. Only
                        // when NetworkUtils.isWifiConnected() is false is the dialog shown afterwards.
                        UploadInfo uploadInfo = new UploadInfo(3, "首页", 15, "首页-默认游戏列表-暂停", 3, data.getGameName(), data.getGameId() + "");
                        HfUploader.addUplaodInfo(uploadInfo);
                        if (NetworkUtils.isWifiConnected()) {
                            downloadProgressBar.setText("继续");
                            downloadBtnDao.setNeedWifiDownload(2);
                            downloadBtnDao.setStatus(3);
                            //保持下载状态
                            DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                            // On Wi-Fi the tap pauses without asking and labels the button "继续".
                            AppDownloadManager.getInstance().pause(data.getPackageName());
                        } else {
                            //暂停下载
                            downloadBtnDao.setStatus(3);
                            downloadBtnDao.setNeedWifiDownload(2);
                            DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());

                            downloadProgressBar.setText("继续");

                            AppDownloadManager.getInstance().pause(data.getPackageName());
                            // Dialog choices: the positive button saves status 3 with flag 1,
                            // shows "等WiFi" and pauses; the negative button saves status 1 with
                            // flag 2, shows "准备中" and calls cancel. The same dialog appears in the
                            // paused and not-started branches.
                            new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                                    .title(R.string.warm_tip)
                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                    .positiveText("仅在WIFI下载")
                                    .negativeText("继续下载")
                                    .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                            downloadBtnDao.setStatus(3);
                                            downloadBtnDao.setNeedWifiDownload(1);
                                            DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());

                                            downloadProgressBar.setText("等WiFi");
                                            AppDownloadManager.getInstance().pause(data.getPackageName());

                                        }
                                    })
                                    .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                            downloadBtnDao.setStatus(1);
                                            downloadBtnDao.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());

                                            downloadProgressBar.setText("准备中");
                                            AppDownloadManager.getInstance().cancel(data.getPackageName());
                                        }
                                    })
                                    .show();
                        }
                        break;
                    //下载完成
                    case 2:
                        // A tap on a finished row queues the same download upload record a
                        // downloading row queues at bind time.
                        uploadInfo = new UploadInfo(3, "首页", 15, "首页-默认游戏列表-下载", 2, data.getGameName(), data.getGameId() + "");
                        HfUploader.addUplaodInfo(uploadInfo);
                        resolveInfo = IntentUtils.getLaunchAppIntent(data.getPackageName());
                        //没有安装
                        if (data.getPackageName() == null || resolveInfo == null) {
                            // No launch intent: InstalledAppUtils takes the button, package and
                            // id, and its callback refreshes every row with notifyDataSetChanged.
                            // With a launch intent: the open is counted and the app is launched.
                            InstalledAppUtils.installed(mContext, downloadProgressBar, data.getPackageName(), data.getGameId(), new InstalledAppUtils.CallBack() {
                                @Override
                                public void refresh() {
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            CountUtils.getInstance().openCount(data.getGameId());
                            com.blankj.utilcode.util.AppUtils.launchApp(data.getPackageName());
                        }
                        break;
                    //已暂停
                    case 3:
                        // When NetworkUtils.isWifiConnected() is false, a paused row asks first through the dialog, and the
                        // break inside this block stops there. When it is true, the row goes
                        // straight back to status 1 and cancel is called.
                        if (!NetworkUtils.isWifiConnected()) {
                            new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                                    .title(R.string.warm_tip)
                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                    .positiveText("仅在WIFI下载")
                                    .negativeText("继续下载")
                                    .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                            downloadBtnDao.setStatus(3);
                                            downloadBtnDao.setNeedWifiDownload(1);
                                            DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());

                                            downloadProgressBar.setText("等WiFi");
                                            AppDownloadManager.getInstance().pause(data.getPackageName());
                                        }
                                    })
                                    .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                            downloadBtnDao.setStatus(1);
                                            downloadBtnDao.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());

                                            downloadProgressBar.setText("准备中");
                                            AppDownloadManager.getInstance().cancel(data.getPackageName());
                                        }
                                    })
                                    .show();
                            break;
                        }
                        // On Wi-Fi a paused row is saved as status 1 with flag 2, labelled "准备中",
                        // and cancel is called for the package.
                        downloadBtnDao.setNeedWifiDownload(2);
                        downloadBtnDao.setStatus(1);
                        DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                        downloadProgressBar.setText("准备中");
                        AppDownloadManager.getInstance().cancel(data.getPackageName());
                        break;
                    default:
                        // The launch intent is looked up once and used by both the Wi-Fi and the
                        // other branch.
                        resolveInfo = IntentUtils.getLaunchAppIntent(data.getPackageName());
                        // Not-started rows split on NetworkUtils.isWifiConnected() the same way as paused rows. A package
                        // with a non-null intent from IntentUtils.getLaunchAppIntent is counted and passed to AppUtils.launchApp instead
                        // of being downloaded.
                        if (!NetworkUtils.isWifiConnected()) {
                            // Off Wi-Fi, a game without a launch intent shows the dialog before
                            // anything is saved; the record is written only by the button the user
                            // picks.
                            if (data.getPackageName() == null || resolveInfo == null) {
                                if (data.getPackageName() == null || data.getGameDownUrl() == null) {
                                    ToastUtils.showShort("下载链接有误");
                                    return;
                                }
                                new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
                                        .title(R.string.warm_tip)
                                        .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                        .positiveText("仅在WIFI下载")
                                        .negativeText("继续下载")
                                        .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                            @SuppressLint("SetTextI18n")
                                            @Override
                                            public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                downloadBtnDao.setStatus(3);
                                                downloadBtnDao.setNeedWifiDownload(1);
                                                DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());

                                                downloadProgressBar.setText("等WiFi");
                                                AppDownloadManager.getInstance().pause(data.getPackageName());
                                            }
                                        })
                                        .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                downloadBtnDao.setStatus(1);
                                                downloadBtnDao.setNeedWifiDownload(2);
                                                DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());

                                                downloadProgressBar.setText("准备中");
                                                AppDownloadManager.getInstance().cancel(data.getPackageName());
                                            }
                                        })
                                        .show();

                            } else {
                                // A game that can already be launched is counted and opened
                                // instead of downloaded, whatever the network.
                                CountUtils.getInstance().openCount(data.getGameId());
                                com.blankj.utilcode.util.AppUtils.launchApp(data.getPackageName());
                            }
                        } else {
                            if (data.getPackageName() == null || resolveInfo == null) {
                                if (data.getPackageName() == null || data.getGameDownUrl() == null) {
                                    ToastUtils.showShort("下载链接有误");
                                    return;
                                }
                                // On Wi-Fi, a game without a launch intent goes straight to status
                                // 1 with flag 2 and cancel is called, as in the paused branch.
                                downloadProgressBar.setText("准备中");
                                downloadBtnDao.setStatus(1);
                                downloadBtnDao.setNeedWifiDownload(2);
                                DownloadRecordDao.save(downloadBtnDao, data.getPackageName(), data.getGameId());
                                AppDownloadManager.getInstance().cancel(data.getPackageName());
                            } else {
                                CountUtils.getInstance().openCount(data.getGameId());
                                com.blankj.utilcode.util.AppUtils.launchApp(data.getPackageName());
                            }
                        }
                        break;
                }

            }
        });
    }

    /**
     * Shows a discount as tenths followed by "折" in white, or hides the label. A first-time game
     * needs firstDiscount from 0 to 99: 85 gives "8.5折", 0 gives "0.0折". Otherwise a later-play
     * game needs firstDiscount of at least 0 and nextDiscount under 100: 90 gives "9.0折". Any
     * other case hides the label, for example a first-time game with firstDiscount 100.
     */
    private void setDiscountText(BaseViewHolder holder, int viewId, boolean isFirst, int firstDiscount, int nextDiscount) {
        TextView tv_label = holder.getView(viewId);
        if (isFirst && firstDiscount >= 0 && firstDiscount < 100) {
            Log.i("setDiscount: ", firstDiscount + " -if " + nextDiscount);
            tv_label.setVisibility(View.VISIBLE);
            // Dividing by 10f makes the result a float, so 85 prints as 8.5 rather than 8.
            holder.setText(viewId, firstDiscount / 10f + "折");
            holder.setTextColor(viewId, -1);
        } else if (!isFirst && firstDiscount >= 0 && nextDiscount < 100) {
            Log.i("setDiscount: ", firstDiscount + " -else if " + nextDiscount);
            tv_label.setVisibility(View.VISIBLE);
            holder.setText(viewId, nextDiscount / 10f + "折");
            holder.setTextColor(viewId, -1);
        } else {
            Log.i("setDiscount: ", firstDiscount + " -else  " + nextDiscount);
            // Hiding with GONE also removes the label's space from the row layout.
            tv_label.setVisibility(View.GONE);
        }
    }

}
