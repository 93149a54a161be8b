/*
 * Lists the game score legend in a vertical RecyclerView. initView builds one GameScoreBean per
 * index of the gamescoreItemArray resource, taking the entry at the same index from
 * gameassessArray and gamecontentArray. It then hands the list to GameScoreAdapter. There is no
 * presenter, and the data comes only from string-array resources.
 */
package com.hf.gameApp.ui.game.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.hf.gameApp.R;
import com.hf.gameApp.adapter.GameScoreAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameScoreBean;

import java.util.ArrayList;
import java.util.List;

public class GameScoreActivity extends BaseActivity {
    /**
     * Filled once in initView and passed to the adapter, which is given this same list.
     */
    private List<GameScoreBean> scoreList = new ArrayList<>();
    @BindView(R.id.rlv_recyclerview)RecyclerView rlv_recyclerview;

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gamescore);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTranslucentStatus(true);
        String[] gamescoreItemArray = getResources().getStringArray(R.array.gamescoreItemArray);
        String[] gameassessArray = getResources().getStringArray(R.array.gameassessArray);
        String[] gamecontentArray = getResources().getStringArray(R.array.gamecontentArray);
        // The row count comes from gamescoreItemArray alone, so the other two arrays need at least
        // as many entries or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0;i < gamescoreItemArray.length;i++){
            GameScoreBean gameScoreBean = new GameScoreBean();
            gameScoreBean.setGamescore(gamescoreItemArray[i]);
            gameScoreBean.setGameassess(gameassessArray[i]);
            gameScoreBean.setGamecontent(gamecontentArray[i]);
            scoreList.add(gameScoreBean);
        }
        GameScoreAdapter gameScoreAdapter = new GameScoreAdapter(scoreList);
        // Vertical and not reversed, so the rows appear in resource order from top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rlv_recyclerview.setLayoutManager(linearLayoutManager);
        rlv_recyclerview.setAdapter(gameScoreAdapter);
    }
}
