package Business;

import Business.utils.ImageUtil;

import Sdk.animation.Animation;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 描述:游戏界面类
 */
public class GamePlaying extends ICanvas implements MenuExitNotify {
    //photos
    private Image imgChallengeMatchBg;
    private Image imgChallengeTypeBg;
    private Image imgChallengeTypeArea;
    private Image imgChallengeRightPanel;
    private Image imgBlueBar;
    private Image imgGreenBar;
    private Image imgFirstWord;
    private Image imgWinningStreakWord;
    private Image imgWinningStreakNumber;
    private Image imgSelectPlayerNumber;
    private Image imgSelectPlayerLevelWord;
    private Image imgSelectPlayerNameBg;
    private Image imgChallengeAwardIntro;
    private Image imgChallengeAwardContentBg;
    private Image imgChallengeAwardInfoBg;
    private Image imgChallengeAwardTitle;
    private Image imgChallengeGirl;
    private Image imgMorrowAwardBg;
    private Image imgMorrowAwardContentBg;
    private Image imgExitChallengeMatchCueBg;
    //buttons
    private Button btnChallenge;
    private Button btnAwaed;
    private Button btnViewAward;
    private Button btnCloseChallengeMatch;
    private Button btnCloseChallengeAwardIntro;
    private Button btnCloseExitChallengeMatchCue;
    private Button btnExitChallengeMatchCueConfirm;
    //variable
    private byte challengeSelectPlayerState;
    private Animation challengeSelectPlayerAni;
    private boolean isShowAwardIntro	= false;
    public  boolean isShowMorrowAward	= false;
    private boolean isShowExitChallengeMatchCue = false;
    public  Member  challengePlayer;
	public boolean isSend3601=false;
    public int cm_TodayMostWinningStreakNumber
    ,cm_SelfRank
    ,cm_SelfYesterdayRank
    ,cm_SelfWinningStreakNumber
    ,cm_AwardNumber;
    public byte cm_HasChallengePlayer;
    public String cm_CurTopListAwardInfo;
    public String cm_NotCanChallengePlayer;
    public Vector<ChallengeMatchPlayerInfo> todayPlayerTopList;
    public Vector<ChallengeMatchPlayerInfo> yesterdayPlayerTopList;
    
    private int firstHeadx
        ,firstHeady
        ,todayTopListBgx
        ,todayTopListBgy
        ,todayTopListBgw
        ,todayTopListBgh
        ,todayTopListItemOffY
        ,todayTopListMoveY
        ,challengeRightPanelx
        ,challengeRightPanely
        ,showSelectPlayerInfoCount
        ,awardInfoBgw
        ,awardInfoBgx
        ,awardInfoBgy
        ,morrowAwardBgx
        ,morrowAwardBgy
        ,exitChallengeCueBgw
        ,exitChallengeCueBgh
        ,exitChallengeCueBgx
        ,exitChallengeCueBgy
        ;
    /**
     * 绘制排行榜界面
     */
    private void drawChallengeMatch(Graphics g){
        // The colour is saved here and restored on the last line, because the helpers below set
        // their own colours.
        int currentColor = g.getColor();
        g.drawImage(imgChallengeMatchBg, 0, 0,  Graphics.TOP| Graphics.LEFT);

        igMainCanvas.drawRoleInfoPanel(g);
        //draw top PLAYER

        g.drawImage(imgBlueBar, firstHeadx + 115, firstHeady - 18,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgFirstWord, firstHeadx + 50, firstHeady - 18,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgGreenBar, firstHeadx + 115, firstHeady + 18,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgWinningStreakWord, firstHeadx + 50, firstHeady + 18,  Graphics.VCENTER| Graphics.HCENTER);
        igMainCanvas.drawBanTouBar(g, todayTopListBgx, todayTopListBgy, todayTopListBgw, todayTopListBgh, 0xffffff, 0x0, 160, 0);
        //玩家列表
        if(todayPlayerTopList!=null){
            for(int i=0;i<todayPlayerTopList.size();i++){
                ChallengeMatchPlayerInfo       cmp = new ChallengeMatchPlayerInfo();
                                               cmp = todayPlayerTopList.get(i);
                // Entry 0 goes in the fixed header slot with a full-size head. All other entries
                // go in the scrolling list with heads scaled to 0.6.
                if(i==0){
                    /*由于鸡头贴图中带(-5,0)的偏移，替换为程序画上去的*/
                    g.drawImage(cmp.head, firstHeadx-5, firstHeady= firstHeady, Graphics.HCENTER| Graphics.VCENTER);
                    igMainCanvas.newCutString.drawRowText(g, cmp.name, 16, firstHeadx+125, firstHeady-17,200,50,Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
                    // Each cell of the number strip is one tenth of its width. The text is centred
                    // by shifting left by half its total width. For example, with 20 px cells,
                    // "123" starts 30 px left of the centre x.
                    igMainCanvas.drawShuZi_suo(g, imgWinningStreakNumber, ""+cmp.winningStreakNumber, firstHeadx+125-((""+cmp.winningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, firstHeady+6, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 5);
                    // The source x is (i+1) cells into the strip. With i == 0 that is cell 1,
                    // giving the header entry the same rank label that later rows draw as i+1.
                    g.drawRegion(imgWinningStreakNumber, (i+1)*imgWinningStreakNumber.getWidth()/10, 0 ,imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 0, firstHeadx-24, firstHeady+18, Graphics.VCENTER| Graphics.HCENTER);
                }else{
                    // Rows after the first are clipped to the list box inset by 2 px top and
                    // bottom, so scrolled rows cannot spill over its border. The clip is reset to
                    // the full screen at the end of each row, so later drawing is unclipped.
                    g.setClip(todayTopListBgx, todayTopListBgy+2, todayTopListBgw, todayTopListBgh-4);
                    // Row i (i >= 1) is centred at bgY + 30 + (i-1)*itemOffY + moveY. For example,
                    // with itemOffY 48 and moveY 0, row 3 sits at bgY + 126.
                    g.drawImage(imgGreenBar, todayTopListBgx + 208, (todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);
                    g.drawImage(imgBlueBar, todayTopListBgx + 114, (todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);
                    g.drawImage(imgWinningStreakWord, todayTopListBgx + 202, (todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);

                    g.drawImage(ImageUtil.zoomIMG(cmp.head, 0.6f), todayTopListBgx + 42,(todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);
                    igMainCanvas.newCutString.drawRowText(g, cmp.name, 18, todayTopListBgx + 118, (todayTopListBgy + 30)+(i-1)*todayTopListItemOffY+todayTopListMoveY, 200,50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
                    igMainCanvas.drawShuZiUnClip(g, imgWinningStreakNumber, ""+cmp.winningStreakNumber, todayTopListBgx + 248-((""+cmp.winningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, (todayTopListBgy + 18)+(i-1)*todayTopListItemOffY+todayTopListMoveY, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight());
                    igMainCanvas.drawShuZiUnClip(g, imgWinningStreakNumber, ""+(i+1), todayTopListBgx + 17-((""+(i+1)).length()*(imgWinningStreakNumber.getWidth()/10))/2, (todayTopListBgy + 20)+(i-1)*todayTopListItemOffY+todayTopListMoveY, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight());
                    // Restores the full-screen clip for everything drawn after the list.
                    g.setClip(0, 0, ScreenWidth, ScreenHeight);
                }

            }

            // The scroll bar appears only beyond 5 entries. Its content length counts 48 px for
            // each extra entry, so 8 entries give 144. The offset is -todayTopListMoveY, so moveY
            // is zero or negative while scrolling down.
            if(todayPlayerTopList.size()>5)igMainCanvas.drawScrollBar(graphics, todayTopListBgx+285, todayTopListBgy+10, 180, (todayPlayerTopList.size()-5)*48 , -todayTopListMoveY);
        }

        btnViewAward.draw(g, 240, ScreenHeight-60);
        // The button acts only once its click effect has finished. clickFinish resets it, so the
        // action fires once per click.
        if(btnViewAward.isClickEffectEnd())
        {
            btnViewAward.clickFinish();
            isShowAwardIntro = true;
        }
        g.drawImage(imgChallengeTypeBg, 360, 140,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgChallengeTypeArea, 360, 125,  Graphics.VCENTER| Graphics.HCENTER);
        g.drawImage(imgChallengeRightPanel, challengeRightPanelx, challengeRightPanely, Graphics.TOP| Graphics.LEFT);
        igMainCanvas.drawShuZi_suo(g,imgWinningStreakNumber, ""+cm_TodayMostWinningStreakNumber, challengeRightPanelx+265-(("" + cm_TodayMostWinningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2,challengeRightPanely + 39,imgWinningStreakNumber.getWidth()/10,imgWinningStreakNumber.getHeight() ,5);


        igMainCanvas.drawShuZiAllClip(g, imgWinningStreakNumber, ""+cm_SelfRank, challengeRightPanelx+265-(("" + cm_SelfRank).length()*(imgWinningStreakNumber.getWidth()/10))/2,challengeRightPanely + 39+34, 0);
        igMainCanvas.drawShuZiAllClip(g, imgWinningStreakNumber, ""+cm_SelfWinningStreakNumber, challengeRightPanelx+110-(("" + cm_SelfWinningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2,challengeRightPanely + 39+130, 0);
        // Challenge flow: 0 shows the challenge button, 1 plays the search animation, 2 shows the
        // matched player and then starts the fight. Each frame draws only the current state.
        switch(challengeSelectPlayerState){
        case 0://初始状态
            // The challenge button is centred on the right panel, 10 px above its bottom edge.
            btnChallenge.draw(g, challengeRightPanelx+imgChallengeRightPanel.getWidth()/2, challengeRightPanely+imgChallengeRightPanel.getHeight()-10);
            if(btnChallenge.isClickEffectEnd()){
                btnChallenge.clickFinish();
                // Only the value 1 starts the animation. Any other value keeps state 0 and shows
                // the cm_NotCanChallengePlayer text as a tip.
                if(cm_HasChallengePlayer==1){
                    challengeSelectPlayerState = 1;
                }else{
                    challengeSelectPlayerState = 0;
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = cm_NotCanChallengePlayer;
                }
            }
            break;
        case 1://挑战中呈现动画状态
            int ax = challengeRightPanelx+255;
            int ay = challengeRightPanely+200;
            challengeSelectPlayerAni.show(g, ax, ay);
            // Moves to state 2 once the animation reports it is over.
            if(challengeSelectPlayerAni!=null&&challengeSelectPlayerAni.isOver())challengeSelectPlayerState = 2;
            break;
        case 2://显示选择中的玩家信息:头像，等级，姓名
            if(challengePlayer!=null){
                challengePlayer.ani.show(g, challengeRightPanelx+245,  challengeRightPanely+287);
                g.drawImage(imgSelectPlayerLevelWord,  challengeRightPanelx+220,  challengeRightPanely+155, Graphics.VCENTER| Graphics.HCENTER);
                igMainCanvas.drawShuZi_suo(g, imgSelectPlayerNumber, ""+ challengePlayer.ogmLevel,  challengeRightPanelx+223 - (("" +  challengePlayer.ogmLevel).length()*(imgWinningStreakNumber.getWidth()/10))/2, challengeRightPanely+127, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 5);
                g.drawImage(imgSelectPlayerNameBg, challengeRightPanelx+260, challengeRightPanely+300, Graphics.VCENTER| Graphics.HCENTER);
                igMainCanvas.newCutString.drawRowText(g, challengePlayer.ogmName, 16,  challengeRightPanelx+260,  challengeRightPanely+300, 200, 50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
            }
            // State 2 stays on screen for 20 calls to this method, then sends command 3601 with
            // the chosen player's UID and returns to state 0. The counter is reset only here, so
            // leaving state 2 another way would carry a partial count into the next round.
            showSelectPlayerInfoCount++;
            if(showSelectPlayerInfoCount>=20){
				// The flag is cleared before command 3601 is sent, so it is false again whenever a
				// new request goes out.
				isSend3601=false;
                igMainGame.mgHasttable.put("playerID", ""+ challengePlayer.ogmUID);
                igMainCanvas.gameFight.fightTypeToServer = 8;
                igMainCanvas.gameFight.fristEnterFightFlag = 1;
                igMainGame.gameSendCmd(3601, true);
                challengeSelectPlayerState = 0;
                showSelectPlayerInfoCount = 0;
            }
            break;
        }
        btnCloseChallengeMatch.draw(g, eCloseBnx-20, eCloseBny);
        if(btnCloseChallengeMatch.isClickEffectEnd())
        {
            btnCloseChallengeMatch.clickFinish();
            // With no running streak, closing returns straight to the menu. With a streak above
            // zero, the confirmation overlay opens instead, and the menu switch happens only from
            // its confirm button.
            if(cm_SelfWinningStreakNumber<=0){//没有正在连胜,不在线进入连胜擂台
                isShowExitChallengeMatchCue = false;
                this.igMainCanvas.iCanvas = igMainCanvas.gameMenu;
                this.igMainCanvas.iGamePre = this;
                this.igMainCanvas.gameMenu.igGameStatus = 7;
                this.igMainCanvas.iGameNext = this.igMainCanvas.gameMenu;
                igMainCanvas.gameMenu.igInit();
                igMainCanvas.gameMenu.m_ShowOffLineAward = false;
                igMainGame.gameSendCmd(667, true);
				// Queued last, after iCanvas has been moved to the menu.
				ClearPngThread.getInstance().putClear(this);
            }else{//正在连胜中,离开连胜擂台连胜会终止,要提示
                isShowExitChallengeMatchCue = true;
            }
        }

		// Small chats are skipped while GAME_PLAY_status is 60.
		if(igMainCanvas.GAME_PLAY_status!=60)DrawSmallChats(graphics);
		drawALLMENUS();
        
        // The overlays are drawn after the menus, each over a dimmed background (alpha 160). Later
        // blocks draw on top of earlier ones if several are open.
        if(isShowAwardIntro){
            igMainCanvas.drawTransparentBJ(g, 160);
            g.drawImage(imgChallengeAwardInfoBg, awardInfoBgx, awardInfoBgy, Graphics.TOP|Graphics.LEFT);
            g.drawImage(imgChallengeAwardContentBg,awardInfoBgx+222, awardInfoBgy+30, Graphics.TOP|Graphics.LEFT);
            g.drawImage(imgChallengeAwardTitle,awardInfoBgx + 360, awardInfoBgy+10, Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgChallengeGirl,awardInfoBgx + 112, awardInfoBgy+102, Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgChallengeAwardIntro,awardInfoBgx + 120, awardInfoBgy+190, Graphics.VCENTER| Graphics.HCENTER);
            // The font size is saved and restored around the larger award text, so later text
            // keeps its old size.
            Font tmpFont = g.getFont();
            g.getFont().setSize(18);
            igMainCanvas.newCutString.drawRowText(g, cm_CurTopListAwardInfo, g.getFont(), awardInfoBgx + 240, awardInfoBgy+70, 250, 165, Graphics.TOP|Graphics.LEFT, 0xffffff, 0x0);

            g.getFont().setSize(tmpFont.getSize());

            btnCloseChallengeAwardIntro.draw(g, awardInfoBgx + awardInfoBgw - 15, awardInfoBgy + 15);
            if(btnCloseChallengeAwardIntro.isClickEffectEnd()){
                btnCloseChallengeAwardIntro.clickFinish();
                isShowAwardIntro = false;
            }
        }

        if(isShowMorrowAward){
            igMainCanvas.drawTransparentBJ(g, 160);
            g.drawImage(imgMorrowAwardBg, morrowAwardBgx, morrowAwardBgy, Graphics.TOP|Graphics.LEFT);
            g.drawImage(imgMorrowAwardContentBg,morrowAwardBgx + 30, morrowAwardBgy+18, Graphics.TOP|Graphics.LEFT);
            g.drawImage(imgChallengeAwardTitle,morrowAwardBgx +182, morrowAwardBgy-15, Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgChallengeGirl,morrowAwardBgx - 85, morrowAwardBgy+48, Graphics.VCENTER| Graphics.HCENTER);
            //昨日排名
            igMainCanvas.drawShuZi_suo(g, imgSelectPlayerNumber, ""+cm_SelfYesterdayRank, morrowAwardBgx - 85-(("" + cm_SelfYesterdayRank).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+105, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 5);
            //将得到的礼包数
            igMainCanvas.drawShuZi_suo(g, imgSelectPlayerNumber, ""+cm_AwardNumber, morrowAwardBgx - 85 - (("" + cm_AwardNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+165, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 1);
            g.drawImage(imgBlueBar, morrowAwardBgx + 96 + 115, morrowAwardBgy + 60 - 18,  Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgFirstWord, morrowAwardBgx + 96 + 50, morrowAwardBgy + 60 - 18,  Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgGreenBar, morrowAwardBgx + 96 + 115, morrowAwardBgy + 60 + 18,  Graphics.VCENTER| Graphics.HCENTER);
            g.drawImage(imgWinningStreakWord, morrowAwardBgx + 96 + 50, morrowAwardBgy + 60 + 18,  Graphics.VCENTER| Graphics.HCENTER);

            if(yesterdayPlayerTopList!=null) for(int i=0;i<yesterdayPlayerTopList.size();i++){
                ChallengeMatchPlayerInfo       cmp = new ChallengeMatchPlayerInfo();
                                               cmp = yesterdayPlayerTopList.get(i);
                // Entry 0 of yesterday's list uses the header layout inside the overlay, matching
                // the today header.
                if(i==0){
                    g.drawImage(cmp.head, morrowAwardBgx+96, morrowAwardBgy+60, Graphics.HCENTER| Graphics.VCENTER);
                    igMainCanvas.newCutString.drawRowText(g, cmp.name, 16, morrowAwardBgx+214, morrowAwardBgy+60-18,200,50,Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
                    igMainCanvas.drawShuZi_suo(g, imgWinningStreakNumber, ""+cmp.winningStreakNumber, morrowAwardBgx+214-((""+cmp.winningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+66, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 5);
                    g.drawRegion(imgWinningStreakNumber, (i+1)*imgWinningStreakNumber.getWidth()/10, 0 ,imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight(), 0, morrowAwardBgx+65, morrowAwardBgy+70, Graphics.VCENTER| Graphics.HCENTER);
                }else{
                    g.drawImage(imgGreenBar, morrowAwardBgx+30 + 208, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);
                    g.drawImage(imgBlueBar, morrowAwardBgx+30 + 114, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);
                    g.drawImage(imgWinningStreakWord, morrowAwardBgx+30 + 202, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY+todayTopListMoveY, Graphics.VCENTER| Graphics.HCENTER);

                    g.drawImage(ImageUtil.zoomIMG(cmp.head, 0.6f), morrowAwardBgx+30 + 42, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY, Graphics.VCENTER| Graphics.HCENTER);
                    igMainCanvas.newCutString.drawRowText(g, cmp.name, 16, morrowAwardBgx+30 + 118, morrowAwardBgy+90+30+(i-1)*todayTopListItemOffY, 200,50, Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0x0);
                    igMainCanvas.drawShuZiUnClip(g, imgWinningStreakNumber, ""+cmp.winningStreakNumber, morrowAwardBgx+30 + 248-((""+cmp.winningStreakNumber).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+90+18+(i-1)*todayTopListItemOffY, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight());
                    igMainCanvas.drawShuZiUnClip(g, imgWinningStreakNumber, ""+(i+1), morrowAwardBgx+30 + 17-((""+(i+1)).length()*(imgWinningStreakNumber.getWidth()/10))/2, morrowAwardBgy+90+20+(i-1)*todayTopListItemOffY, imgWinningStreakNumber.getWidth()/10, imgWinningStreakNumber.getHeight());
                }
            }
            
            btnAwaed.draw(g, morrowAwardBgx-85, morrowAwardBgy+240);
            if(btnAwaed.isClickEffectEnd()){
                btnAwaed.clickFinish();
                // Command 6601 is sent on every click, and this overlay stays open afterwards.
                igMainGame.gameSendCmd(6601, true);
            }
        }
        if(isShowExitChallengeMatchCue){
            igMainCanvas.drawTransparentBJ(g, 160);
            g.drawImage(imgExitChallengeMatchCueBg, exitChallengeCueBgx, exitChallengeCueBgy, Graphics.TOP|Graphics.LEFT);
            // Ranks above 50 are shown as text rather than a number. The $colour…@ spans and |
            // separators are handed to drawRowText inside the string.
            String tmpStr = "您当前的连胜场次为：$0x00ff00"+cm_SelfWinningStreakNumber+"@"+"| |"+"排名为："+(cm_SelfRank > 50 ? "50名以外" : ""+ cm_SelfRank)+"| |"+"$0xff0000退出将会中断您目前的连胜场次，确定要退出吗？@";
            // The size is restored after the cue text, as in the award overlay.
            Font tmpFont = g.getFont();
            g.getFont().setSize(18);
            igMainCanvas.newCutString.drawRowText(g, tmpStr, g.getFont(), exitChallengeCueBgx + 15, exitChallengeCueBgy+45, exitChallengeCueBgw - 30, exitChallengeCueBgh - 30, Graphics.TOP|Graphics.LEFT, 0xffffff, 0x0);

            g.getFont().setSize(tmpFont.getSize());

            btnCloseExitChallengeMatchCue.draw(g, exitChallengeCueBgx + exitChallengeCueBgw - 15, exitChallengeCueBgy + 15);
            if(btnCloseExitChallengeMatchCue.isClickEffectEnd()){
                btnCloseExitChallengeMatchCue.clickFinish();
                // Closing the cue only hides it. The streak and the current screen stay as they
                // were.
                isShowExitChallengeMatchCue = false;
            }
            btnExitChallengeMatchCueConfirm.draw(g, exitChallengeCueBgx + exitChallengeCueBgw/2, exitChallengeCueBgy + exitChallengeCueBgh - 10);
            if(btnExitChallengeMatchCueConfirm.isClickEffectEnd()){
                btnExitChallengeMatchCueConfirm.clickFinish();
                // Command 6603 is sent before switching to the menu. The screen's images are
                // queued for clearing only after the canvas already points at the menu.
                igMainGame.gameSendCmd(6603, false);
                this.igMainCanvas.iCanvas = igMainCanvas.gameMenu;
                this.igMainCanvas.iGamePre = this;
                this.igMainCanvas.gameMenu.igGameStatus = 7;
                this.igMainCanvas.iGameNext = this.igMainCanvas.gameMenu;
                igMainCanvas.gameMenu.igInit();
                igMainCanvas.gameMenu.m_ShowOffLineAward = false;
                ClearPngThread.getInstance().putClear(this);
            }
        }
        g.setColor(currentColor);
    }
    
}
