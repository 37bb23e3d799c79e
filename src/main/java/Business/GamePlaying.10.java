package Business;

import android.graphics.Rect;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GamePlaying extends ICanvas implements MenuExitNotify {
  private Image Img_leiTai_renWu_bg;
  private Image Img_leiTai_zi;
  private Image Img_leiTai_renWu;
  private Image Img_leiTai_tiaoZhanResult_word;
  private Image Img_leiTai_tiaoZhanResult_Bg;
  private Button Bt_leiTai_tiaoZhan_gray;
  private Button Bt_leiTai_tiaoZhan;
  private Button Bt_leiTai_close;

  private String LeiTai_playerName;
  private int LeiTai_championId;
  private byte LeiTai_professionType;
  private int LeiTai_winCount;
  private int LeiTai_maxWinCount;
  private String LeiTai_award;
  private String LeiTai_hintWord;
  private int LeiTai_rank;
  private String LeiTai_rankWord;

  private int size;
  private Button Bt_shuaXin;
  public Button m_fenglvBn;
  public Button m_kaoshiBn;
  public Button m_baoxiangBn;
  private Button Bt_tuiChu;


  public Button fightLogCloseBn;

  public boolean isShowViewPlayerInfo = false;
  public Vector V_Player = new Vector();

  public int curSelectPlayerID;

  public int curSelectPlayerIndex;

  public int index;

  public byte pk_list;

  public byte isStartTheGame;


  public boolean GameRightCMD_Num;

  // 挑战按钮
  public List<Button> Bt_tiaoZhans;

  public boolean isShowFightLog;
  public int xinshou_state;
  private byte ifRec7101Status;
  private long startKaiSuoAniTime;

  boolean pointerDown;

  private Button pvpFightLogBn;

  @Override
  public void igPointerReleased(int x, int y) {
    // Input is handled in strict priority: an upgrade animation blocks everything, then a tip
    // dialog, then the fight log, then a push message, and only then the current game status.
    if (igMainCanvas.isPlayUpgradeAni) return;
    if (igMainCanvas.isTiShi > 0) {
      if (igMainCanvas.isTiShi == 1) {
        igMainCanvas.isTiShi = 0;
      }
      else if (igMainCanvas.isTiShi == 2) {
        if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(
            igMainCanvas.tsX, igMainCanvas.tsY, (byte) 1)) {
          // Closing a type-2 tip advances guided missions 12 and 13 from step 4 to 5 and mission
          // 14 from step 5 to 6. This check uses the stored tsX/tsY, not the release coordinates.
          if (igMainCanvas.mission_Step == 4 && igMainCanvas.current_mission_ID == 12) {
            igMainCanvas.mission_Step = 5;
          }
          if (igMainCanvas.mission_Step == 4 && igMainCanvas.current_mission_ID == 13) {
            igMainCanvas.mission_Step = 5;
          }
          if (igMainCanvas.mission_Step == 5 && igMainCanvas.current_mission_ID == 14) {
            igMainCanvas.mission_Step = 6;
          }
        }
      }
      else if (igMainCanvas.isTiShi == 3) {
        if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)) {
        }
        else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte) 1)) {

        }
      } else if(igMainCanvas.isTiShi == 5) {
        if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte) 0)) {

        }
      } else if (igMainCanvas.isTiShi == 4) {
        if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x, y, (byte) 1)) {
          return;
        }
        if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x, y, (byte) 0)) {
        }
      }
    }
    else if (isShowFightLog) {
      if (fightLogCloseBn.isClickButton(x, y, (byte) 1)) {
      }
    }
    else if (igMainCanvas.isShowTuiSong()) {
      igMainCanvas.pointerReleasedTuiSong(x, y);
    }
    else {
      if (!GameRightCMD_Num) {
        switch (igGameStatus) {
          case 59:
            igMainCanvas.gameShangcheng.igPointerReleased(x, y);
            break;

          case 68:
            // A nonzero pk_list ignores all taps on this screen.
            if (pk_list != 0) break;
            // 开宝箱动画状态时，不响应pointer
            if (igMainCanvas.isShowChouJiang) {
              if (igMainCanvas.gameBox.isShowBaoXiangAction) {
                // During the chest animation, the button reacts only once the image alpha reaches
                // 255. Any tap before that is still consumed by the return.
                if (igMainCanvas.gameBox.chouJiangImgAlp == 255) {
                  igMainCanvas.bxChouJiangbn.isClickButton(x, y,
                      (byte) 11);
                }
                return;
              }
              else if (igMainCanvas.gameBox.isShowKaiBaoXiang) {
                igMainCanvas.gameBox.igPointerReleased(x, y);
                return;
              }
            }
            if (isShowViewPlayerInfo) {
              keyInViewPlayerInfo(x, y);
              return;
            }

            igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
            if (igMainCanvas.GAME_PLAY_status == 0) {
              // 判断是否点击到实力考试菜单
              if (m_kaoshiBn.isClickButton(x, y, (byte) 0)
                  || pvpFightLogBn.isClickButton(x, y, (byte) 0)
                  || m_fenglvBn.isClickButton(x, y, (byte) 0)
                  || m_baoxiangBn.isClickButton(x, y, (byte) 0)) {
                return;
              }
              else {
                // 点击左下方聊天区域
                if ((x > 3)
                    && (x < ((ScreenWidth / 2) + 3 + 6))
                    && (y > ScreenHeight - 43)
                    && (y < ScreenHeight - 3)) {
                  igMainCanvas.m_Chats.igInit();
                  igMainCanvas.GAME_PLAY_status = 60;
                }
              }
              // igPointerReleasedAllMenu or the chat tap may have opened a right menu, so stop
              // before testing the list.
              if (GameRightCMD_Num) break;
              // 判断是否点到退出按钮
              if (Bt_tuiChu.isClickButton(x, y, (byte) 1)) {
                return;
              }
              else if (Bt_shuaXin.isClickButton(x, y, (byte) 0)) {
                break;
              }
              else {
                int Kuang_P_X = 108;
                int Kuang_P_Y = 136;
                int Kuang_P_W = 567;
                int Kuang_P_H = 260;
                int plOffX = 287;
                int plOffY = 88;

                // Player cards sit in two columns 287 px apart and rows 88 px apart: column i % 2,
                // row i / 2. For example, i = 3 hits when x is in (395, 580) and y is in (227,
                // 304). Bt_tiaoZhans must hold at least size entries, because index walks
                // alongside i.
                if (MainCanvas.isClick(x, y, Kuang_P_X, Kuang_P_Y, Kuang_P_W, Kuang_P_H)) {
                  int index = 0;
                  curSelectPlayerIndex = -1;
                  for (int i = 0; i < size; i++) {
                    if (MainCanvas.ifGoXinshou) {
                      // 现在是否在新手引导状态
                      if (this.xinshou_state != 4) return;
                      if (i >= size) return;
                    }
                    Member P = (Member) V_Player.elementAt(i);

                    if ((x > i % 2 * plOffX + Kuang_P_X)
                        && (x < i % 2 * plOffX + 293)
                        && (y > i / 2 * plOffY + Kuang_P_Y + 3)
                        && (y < i / 2 * plOffY + 216))
                    {
                      curSelectPlayerIndex = i;
                      curSelectPlayerID = P.ogmUID;
                      // Selecting a card stores the player's UID and requests 7100.
                      igMainGame.gameSendCmd(7100, true);
                      break;
                    }
                    else if (Bt_tiaoZhans.get(index).isClickButton(x, y, (byte) 0)) {
                      break;
                    }
                    index++;
                  }
                }
              }
            }
            else {
              return;
            }
            break;
          case 1005:
            igMainCanvas.match.igPointerReleased(x, y);
            if ((x > 310) && (x < igMainCanvas.match.imgStart.getWidth() + 310)
                && (y > 330)
                && (y < igMainCanvas.match.imgStart.getHeight() + 330)) {
              if (isStartTheGame == 1) {
                igMainGame.mgHasttable.put("pkType", "4");
                // matchCount 1 to 4 picks a fixed slot of theWarPlayerId. Any other value leaves
                // "playerID" unset, but 3913 is still sent.
                switch (igMainCanvas.match.matchCount) {
                  case 1:
                    igMainGame.mgHasttable.put(
                        "playerID",
                        ""
                            + String.valueOf(igMainCanvas.match.theWarPlayerId
                            .get(1)));
                    break;

                  case 2:
                    igMainGame.mgHasttable.put(
                        "playerID",
                        ""
                            + String.valueOf(igMainCanvas.match.theWarPlayerId
                            .get(17)));
                    break;
                  case 3:
                    igMainGame.mgHasttable.put(
                        "playerID",
                        ""
                            + String.valueOf(igMainCanvas.match.theWarPlayerId
                            .get(25)));
                    break;
                  case 4:
                    igMainGame.mgHasttable.put(
                        "playerID",
                        ""
                            + String.valueOf(igMainCanvas.match.theWarPlayerId
                            .get(29)));
                    break;

                  default:
                    break;
                }
                igMainGame.gameSendCmd(3913, true);
                // Match lists and schedule are dropped once the request is queued. The close
                // corner below drops the same data.
                igMainCanvas.match.theWarPlayerName.clear();
                igMainCanvas.match.theWarPlayerId.clear();
                igMainCanvas.match.matchSchedule = null;
                igMainCanvas.match.matchRules = null;
              } else {
                Graphics.makeToast(MIDlet
                    .getStringInfo(R.string.STRID_10115), true);
              }
            }

            // An 80x80 area in the top-right corner returns to status 68.
            if ((x > ScreenWidth - 80)
                && (x < ScreenWidth)
                && (y > 0) && (y < 80)) {
              igGameStatus = 68;
              igMainCanvas.match.theWarPlayerName.clear();
              igMainCanvas.match.theWarPlayerId.clear();
              igMainCanvas.match.matchSchedule = null;
              igMainCanvas.match.matchRules = null;
            }
            break;
          case 1009:
            // Only GAME_PLAY_status 0 or -128 reaches the fight view. Other statuses mean a menu
            // is showing.
            if (igMainCanvas.GAME_PLAY_status == 0
                || igMainCanvas.GAME_PLAY_status == -128) {
              igMainCanvas.gameFight.igPointerReleased(x, y);
            }
            else {
              igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
            }
            break;

          case 1010:
            keyReleasedInChallengeMatch(x, y);
            break;

          default:
            break;
        }
        // 松开方向键，停止移动
        igKeyReleased(-3);
        igKeyReleased(-4);

        igKeyReleased(-1);
        igKeyReleased(-2);
        pointerDown = false;
      }
    }
  }

  /**
   * Arguments are passed by value, so the increment does not reach the caller. The result is true
   * once startTime + 1 >= endtime: (4, 5) gives true, (3, 5) gives false.
   */
  public boolean rememberTime(int startTime, int endtime) {
    startTime += 1;
    if (startTime > endtime) {
      startTime = endtime;
    }
    if (startTime == endtime) {
      return true;
    }
    return false;
  }

  public void operateDialog(int x, int y) {
    if (igMainCanvas.isShowDialog) {
      if (igMainCanvas.isShowDuiBi) {
        // The comparison box here is shifted right by one tiShiKuang width. With a width of 200, x
        // must lie between startX + 100 and startX + 300.
        if (x > igMainCanvas.dialogView.startX
            - igMainCanvas.tiShiKuang.getWidth() / 2
            + igMainCanvas.tiShiKuang.getWidth()
            && x < igMainCanvas.dialogView.startX
            + igMainCanvas.tiShiKuang.getWidth() / 2
            + igMainCanvas.tiShiKuang.getWidth()) {
          // isMove is only set true inside the box. A tap inside the x range but outside the y
          // range leaves it unchanged.
          if (y > igMainCanvas.dialogView.startY
              && y < igMainCanvas.dialogView.startY
              + igMainCanvas.tiShiKuang.getHeight()) {
            igMainCanvas.dialogView.isMove = true;
          }
        }
        else
          igMainCanvas.dialogView.isMove = false;
      }
      else if (igMainCanvas.isShowDialog) {
        if (x > igMainCanvas.dialogView.startX
            - igMainCanvas.tiShiKuang.getWidth() / 2
            && x < igMainCanvas.dialogView.startX
            + igMainCanvas.tiShiKuang.getWidth() / 2) {
          if (y > igMainCanvas.dialogView.startY
              && y < igMainCanvas.dialogView.startY
              + igMainCanvas.tiShiKuang.getHeight()) {
            igMainCanvas.dialogView.isMove = true;
          }
        }
        else
          igMainCanvas.dialogView.isMove = false;
      }
    }
  }

  public void stratChouZhi() {
    igMainGame.gameSendCmd(3102, true);
  }

  public MainGame getMainGame() {
    return igMainGame;
  }

  public int[] backGroundPointY;
  public int[] time_bargeIn;
  public String string_bargein_3;
  public Image background_1;
  public Image backgroundFrame;
  public Image headFrame;

  public Image boxing;
  public Rect boxingRect;
  public Image bulebehit;
  public Image bulehit;
  public Image bulekick;
  public Image bulebekick;
  public Image foot;
  public Rect footRect;
  public Image gold;
  public Image killbackgroud;
  public Image lost;
  public Image lighteffect;
  public Image no;
  public Image yes;
  public Image pkMark;
  public Image pkBlood;
  public Image theAward;
  public Rect theAwardRect;
  public Image win;
  public Image time_1;
  public Image time_2;
  public int[] fightX_offset;

  public Rect screenRect;

  public Rect noRect;
  public Rect yesRect;

  /**
   * Must run after initBargeInGameImage, since the rectangles take their sizes from the loaded
   * images. yesRect shares its origin with boxingRect, and noRect shares its origin with footRect.
   */
  public void intiBargeInRect() {
    boxingRect = new Rect(199, 268, 199 + boxing.getWidth(), 268 + boxing.getHeight());
    footRect = new Rect(353, 268, 353 + foot.getWidth(), 268 + foot.getHeight());
    theAwardRect = new Rect(493, 308, 493 + 155, 308 + 72);
    screenRect = new Rect(0, 0, ScreenWidth, ScreenHeight);

    yesRect = new Rect(199, 268, 199 + yes.getWidth(), 268
            + yes.getHeight());
    noRect = new Rect(353, 268, 353 + no.getWidth(), 268
            + no.getHeight());
  }

  /**
   * Every image must be non-null, so call this only after initBargeInGameImage.
   */
  public void endBargeInGameImage() {
    background_1.destroyImage();
    backgroundFrame.destroyImage();
    headFrame.destroyImage();
    boxing.destroyImage();
    bulebehit.destroyImage();
    bulehit.destroyImage();
    bulekick.destroyImage();
    bulebekick.destroyImage();
    foot.destroyImage();
    gold.destroyImage();
    killbackgroud.destroyImage();
    lighteffect.destroyImage();
    no.destroyImage();
    yes.destroyImage();
    pkMark.destroyImage();
    pkBlood.destroyImage();
    win.destroyImage();
    lost.destroyImage();
    theAward.destroyImage();
    time_1.destroyImage();
    time_2.destroyImage();
  }

  public void initBargeInGameImage() {
    string_bargein_3 = null;

    background_1 = InitIMG.createImage("/pk_map_0.png");
    backgroundFrame = InitIMG.createImage("/pk_kuang.png");
    headFrame = InitIMG.createImage("/pk_toubj.png");
    boxing = InitIMG.createImage("/Boxing.png");
    bulebehit = InitIMG.createImage("/bulebehit.png");
    bulehit = InitIMG.createImage("/bulehit.png");
    bulekick = InitIMG.createImage("/bulekick.png");
    bulebekick = InitIMG.createImage("/bulebekick.png");
    foot = InitIMG.createImage("/foot.png");
    gold = InitIMG.createImage("/gold.png");
    killbackgroud = InitIMG.createImage("/killbackgroud.png");
    lighteffect = InitIMG.createImage("/lighteffect.png");
    no = InitIMG.createImage("/no.png");
    yes = InitIMG.createImage("yes.png");
    pkMark = InitIMG.createImage("/pk_biaozhi.png");
    pkBlood = InitIMG.createImage("/pk_xuetiao.png");
    win = InitIMG.createImage("/pk_win.png");
    lost = InitIMG.createImage("/pk_lose.png");
    theAward = InitIMG.createImage("/theaward.png");
    time_1 = InitIMG.createImage("/countdown_bargein.png");
    time_2 = InitIMG.createImage("/fight_baoji.png");
  }

  /**
   * backGroundPointY, fightX_offset (at least 6 slots) and time_bargeIn must be allocated before
   * this call.
   */
  public void intiBackGroundPointY() {

    int offset = (int) (background_1.getHeight() * 0.01);

    for (int i = 0; i < backGroundPointY.length; i++) {
      // The sign flips before each store, so entries alternate starting with the negative offset.
      // For a 600-px image: base - 6, base + 6, base - 6. Images under 100 px give offset 0.
      offset = offset * (-1);
      backGroundPointY[i] = (ScreenHeight - background_1.getHeight()) / 2 + offset;
    }

    fightX_offset[5] = 200;
    fightX_offset[4] = 199;
    fightX_offset[3] = 197;
    fightX_offset[2] = 194;
    fightX_offset[1] = 190;
    fightX_offset[0] = 100;

    int t = 15;

    // Countdown values start at 15: 15, 14, 13 and so on.
    for (int i = 0; i < time_bargeIn.length; i++) {
      time_bargeIn[i] = t--;
    }
  }

  void drawBargeIn() {

  }

  @Override
  public void sendCmd() {
    // New players never send 667.
    if (!igMainCanvas.eIsNewPlayer)
      igMainGame.gameSendCmd(667, true);
  }

  @Override
  public void notifyMenuExit() {
    // Re-enables pointer dispatch in igPointerReleased once the right menu closes.
    GameRightCMD_Num = false;
  }

  @Override
  public boolean readData(int msg, DataInputStream in) throws IOException {
    // Returning false means this screen did not consume the message.
    if (igMainCanvas.GAME_PLAY_status == 60
        || igMainCanvas.friendList.isReadSiLiao()) {
      return igMainCanvas.m_Chats.readData(msg, in);
    }

    return false;
  }

  @Override
  public boolean writeData(int msg, DataOutputStream out) throws IOException {
    if (igMainCanvas.GAME_PLAY_status == 60) {
      return igMainCanvas.m_Chats.writeData(msg, out);
    }
    return false;
  }

  /**
   *
   * 7101: [BYTE] 0成功 其它失败；失败：[UTF]失败原因
   * 成功：[UTF]玩家姓名 [INT]冠军ID [BYTE]职业 [INT]连胜数 [INT]最高连胜数 [UTF]奖励内容
   * [BYTE]是否已报名 是：[INT]报名后排名 否：[UTF]报名后提示 [INT]结果个数 [UTF]挑战结果
   * */
  public void readLeiTai7101(DataInputStream din) throws IOException {
    // Reads must follow the 7101 field order exactly, or every later field is misread.
    ifRec7101Status = din.readByte();
    if (ifRec7101Status == 0) {
      LeiTai_playerName = din.readUTF();
      LeiTai_championId = din.readInt();
      LeiTai_professionType = din.readByte();
      LeiTai_winCount = din.readInt();
      LeiTai_maxWinCount = din.readInt();
      LeiTai_award = din.readUTF();

      hasSignUp = din.readByte() == 1;
      if (hasSignUp) {
        LeiTai_rank = din.readInt();
        // A rank of 0 after signing up gets its own text instead of the "$$" rank substitution.
        if (LeiTai_rank == 0) {
          LeiTai_hintWord = LeiTai_rankWord = MIDlet.getStringInfo(R.string.STRID_10386);
        } else {
          LeiTai_hintWord
              = LeiTai_rankWord
              = MIDlet
              .getStringInfo(R.string.STRID_10382).replace("$$",
                  String.valueOf(LeiTai_rank));
        }
      } else {
        LeiTai_hintWord = din.readUTF();
        LeiTai_rankWord = MIDlet
            .getStringInfo(R.string.STRID_10384);
      }

      // Results are replaced, not appended. A count of 0 or less leaves the list empty.
      tiaoZhanResults.clear();
      int resultCount = din.readInt();
      for (int i = 0; i < resultCount; i++) {
        String str = din.readUTF();
        tiaoZhanResults.add(str);
      }
    } else {
      // On failure, only the reason string follows, and it is shown as a type-2 tip.
      MainGame.gameInfo = din.readUTF();
      igMainCanvas.isTiShi = 2;
    }
  }

  /**
   *
   * 7102: 0成功 1失败 [INT] 当前报名排名 [STRING]失败信息
   * */
  public void readLeiTai7102(DataInputStream din) throws IOException {
    byte ifRec = din.readByte();

    if (ifRec == 0) {
      // Both branches raise a type-2 tip, so the player always sees the outcome.
      hasSignUp = true;
      LeiTai_rank = din.readInt();
      LeiTai_hintWord =
      LeiTai_rankWord = MIDlet
          .getStringInfo(R.string.STRID_10382).replace("$$",
              String.valueOf(LeiTai_rank));
      MainGame.gameInfo = LeiTai_hintWord;
      igMainCanvas.isTiShi = 2;
    } else {
      MainGame.gameInfo = din.readUTF();
      igMainCanvas.isTiShi = 2;
    }
  }

  public void init4076Params() {
    dealShuaXinParams();
    initTiaoZhanBiaoShiParam();
  }

  private Map<Integer, Integer> map_tiaoZhan_history;
  private int tiaoZhanIndex;
  private int winCount;
  public boolean hasOpenBaoXiang;
  private boolean ifShowKaiSuoAni;
  private boolean ifShowKaiBaoXiangAni;
  private boolean hasSignUp;
  private List<String> tiaoZhanResults;

  private void initLeiTai() {
  }

  /**
   * Each image is destroyed only if Image.isEmpty reports it as non-empty. The buttons are simply
   * dropped.
   */
  private void clearLeiTai() {
    if (!Image.isEmpty(Img_leiTai_renWu_bg)) {
      Img_leiTai_renWu_bg.destroyImage();
    }
    if (!Image.isEmpty(Img_leiTai_zi)) {
      Img_leiTai_zi.destroyImage();
    }
    if (!Image.isEmpty(Img_leiTai_renWu)) {
      Img_leiTai_renWu.destroyImage();
    }

    if (!Image.isEmpty(Img_leiTai_tiaoZhanResult_word)) {
      Img_leiTai_tiaoZhanResult_word.destroyImage();
    }

    if (!Image.isEmpty(Img_leiTai_tiaoZhanResult_Bg)) {
      Img_leiTai_tiaoZhanResult_Bg.destroyImage();
    }

    Bt_leiTai_tiaoZhan_gray = null;
    Bt_leiTai_tiaoZhan = null;
    Bt_leiTai_close = null;
  }

  private void initTiaoZhanBiaoShiParam() {
    ifShowKaiSuoAni = false;
    ifShowKaiBaoXiangAni = false;
    hasOpenBaoXiang = false;
    // Six challenge slots, keys 0 to 5, all start unbeaten (0). tiaoZhanIndex -1 means no
    // challenge is pending. map_tiaoZhan_history must already exist.
    for (int i = 0; i < 6; i++) {
      map_tiaoZhan_history.put(i, 0);
    }
    winCount = 0;
    tiaoZhanIndex = -1;
  }

  void initKOStatus(int key, int value) {
    map_tiaoZhan_history.put(key, value);
    // Only the value 1 counts as a win. Repeating a key with 1 counts it again, and overwriting a
    // 1 with 0 does not lower winCount.
    if (value == 1) {
      winCount++;
    }
  }

  private void dealShuaXinParams() {
    igMainGame.mgHasttable.put("SHUA_XIN_TYPE", String.valueOf(0));
  }

  public void dealTiaoZhanResult(byte resultType) {
    if(resultType == 0) {  //成功
      // A win only marks a slot and starts the unlock animation when a challenge is pending.
      if(tiaoZhanIndex >= 0) {
        map_tiaoZhan_history.put(tiaoZhanIndex, 1);
        ifShowKaiSuoAni = true;
        startKaiSuoAniTime = System.currentTimeMillis();
      }
    }
    // Cleared on every result, so a later result cannot land on the same slot.
    tiaoZhanIndex = -1;
  }

}
