package Business;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameMenu
    extends ICanvas
    implements AfterTextInterface {
  private Image duihuanBg; //兑换码背景
  private Image eDiningBagDialogBackpic; //食用对话的背景
  public Button eDiningCloseBn; //退出饭厅按钮
  public Button eDiningDialogCloseBn; //关闭对话框按钮
  private Button[] eDiningEpengRenBns; //烹饪列表中的烹饪按钮
  public Button[] eDiningExiangYongBns; //食用背包中的食用按钮
  private Image eDiningGoodsK; //饭厅商品的框框
  private Image eDiningHuodePengren; //获得烹饪的文本
  private Image eDiningNormalDialogBackpic; //普通对话的背景
  private Image eDiningPenRen; //可烹饪时的烹饪按钮图片
  private Image eDiningPenRenHui; //不可烹饪时的烹饪按钮图片
  public Button eDiningPengrenBn; //烹饪按钮
  private Image eDiningRoomDialogBackPic; //烹饪对话框的背景
  public Button eDiningShiyongBn; //食用按钮
  public Goods eDiningTempGood; //当前对话框中的物品
  public byte eDiningType; //当前对话类型
  public String createName;
  public Vector<Goods> eFoodInfoBagDatas; //食用背包数据
  public Vector<Goods> eRecipesDatas; //烹饪菜谱数据
  private int eTempy;
  private int eBagMovey, eBagContentCount;
  private int eRoomMovey, eRoomContentCount;
  private int roomdialogbgw, roomdialogbgh, roomdialogbgx, roomdialogbgy; //烹饪对话框背景属性
  private int bagdialogbgw, bagdialogbgh, bagdialogbgx, bagdialogbgy; //食用对话框背景属性
  private int normaldialogbgw, normaldialogbgh, normaldialogbgx, normaldialogbgy; //普通对话框背景属性
  public int baginfow, baginfoh, baginfox, baginfoy; //包裹里面窗口属性
  public int roominfow, roominfoh, roominfox, roominfoy; //饭厅里面窗口属性
  public int baggoodx, baggoody, baggoodw, baggoodh, baggoodhs, baggoodk; //背包物品的坐标、格子尺寸和行距
  public int roomgoodx, roomgoody, roomgoodhs; //菜谱物品的坐标和行距
  private int eDiningEffectNumber; //特效使用图片的序号
  private int eDiningFrame; //特效的帧号
  private boolean eDiningEffectFlag; //是否开启特效
  public byte eatType; //1为对话框中食用 0为列表中食用
  public boolean eDiningRoomShowDialog; //当前是否出现对话
  private int dhx, dhy;
  public String DuiHuanMa;
  public boolean isShowDuihuanma;
  public byte pengRenType; //1为对话框中烹饪 0为列表中烹饪
  

  public void drawDiningRoomFoodDialog(Graphics g, Goods eTempGood, byte eDiningType) {
    if (eTempGood != null) {
      // Dims the screen with a level of 80 before the dialog is drawn on top.
      igMainCanvas.drawTransparentBJ(g, 80); //画透明背景
      switch (eDiningType) {
        case 1: //食用
          //窗口背景图片
          g.drawImage(eDiningBagDialogBackpic, bagdialogbgx, bagdialogbgy, 20);
          //物品框框架
          g.drawImage(eDiningGoodsK, bagdialogbgx + 18, bagdialogbgy + 16, 20);
          //画物品
          igMainCanvas.drawGoodsIcon(g, eTempGood.ImageID, bagdialogbgx + 20, bagdialogbgy + 18,
                                     20);
          //画物品文本 name
          g.getFont().setSize(16);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipName,
                                                g.getFont(),
                                                bagdialogbgx + 140, bagdialogbgy + 41, 200, 50, 3,
                                                0xffffff, 0);
          //画物品文本 details
          g.getFont().setSize(18);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipDescribe,
                                                g.getFont(),
                                                bagdialogbgx + 18, bagdialogbgy + 82, 250, 50, 20,
                                                0xffffff, 0);
          //食用按钮
          eDiningShiyongBn.draw(g, bagdialogbgx + bagdialogbgw / 2, bagdialogbgy + bagdialogbgh - 8);
          //退出按钮
          eDiningDialogCloseBn.draw(g, bagdialogbgx + bagdialogbgw - 18, bagdialogbgy + 18); //退出按钮在背景图片的右上角
          break;
        case 0: //烹饪
          //背景
          g.drawImage(eDiningRoomDialogBackPic, roomdialogbgx, roomdialogbgy, 20);
          //物品框框架
          g.drawImage(eDiningGoodsK, roomdialogbgx + 18, roomdialogbgy + 16, 20);
          //画物品
          igMainCanvas.drawGoodsIcon(g, eTempGood.ImageID, roomdialogbgx + 20, roomdialogbgy + 18,
                                     20);
          //画物品文本 name
          g.getFont().setSize(16);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipName,
                                                g.getFont(),
                                                roomdialogbgx + 140, roomdialogbgy + 41, 200, 50, 3,
                                                0xffffff, 0);
          //画物品文本 details
          g.getFont().setSize(18);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipDescribe,
                                                g.getFont(),
                                                roomdialogbgx + 18, roomdialogbgy + 82, 322, 50, 20,
                                                0xffffff, 0);
          //需求烹饪 需求食材
          g.drawDepictRimFont("烹饪需要:", roomdialogbgx + 18, roomdialogbgy + 257,
                              0, 0xffde03, 18, 20);
          // This assignment also changes the hit width that both list hit tests in
          // eDiningRoomPointerReleased read from baggoodw.
          baggoodw = 158;
          //首先要画出食材的框框
          for (int i = 0; i < 4; i++) {
            // Four ingredient slots in two columns 162 px apart and rows 59 px apart; slot i sits
            // at column i % 2, row i / 2, so i = 3 is offset by (162, 59). The darker frame is
            // drawn 7 px lower first so the square icon box covers its top.
            g.drawColorKuang(0x6e4e4f, 0x84614d, roomdialogbgx + 16 + 162 * (i % 2),
                             roomdialogbgy + 287 + 59 * (i / 2) + 7, baggoodw,
                             baggoodh, 15, 15, 2);
            g.drawColorKuang(0xc7b390, 0x4b3025, roomdialogbgx + 16 + 162 * (i % 2),
                             roomdialogbgy + 287 + 59 * (i / 2), baggoodk, baggoodk, 12, 12, 2);
          }
          //开始画 eIngredientsDatas 食材包含的材料
          if (eTempGood.eIngredientsDatas.size() > 0) {
            // Ingredient i uses the same column and row formula as the frames above.
            for (int i = 0; i < eTempGood.eIngredientsDatas.size(); i++) {
              Goods tempGood = eTempGood.eIngredientsDatas.get(i);
              //画物品
              igMainCanvas.drawGoodsIcon(g, tempGood.ImageID,
                                         roomdialogbgx + 18 + 162 * (i % 2),
                                         roomdialogbgy + 289 + 59 * (i / 2), 20);
              //画物品文本
              g.getFont().setSize(16);
              igMainCanvas.newCutString.drawRowText(g, tempGood.EquipName,
                                                    g.getFont(),
                                                    roomdialogbgx + 123 + 162 * (i % 2),
                                                    roomdialogbgy + 313 + 59 * (i / 2), 200, 50, 3, 0xffffff,
                                                    0);
              //画数量
              igMainCanvas.newCutString.drawRowText(g,
                  tempGood.EquipNum + "/" + tempGood.eCountNum,
                  g.getFont(), roomdialogbgx + 42 + 162 * (i % 2),
                  roomdialogbgy + 335 + 59 * (i / 2), 200, 50, 33, 0xffffff,
                  0);
            }
          }

          eDiningPengrenBn.draw(g, roomdialogbgx + roomdialogbgw / 2, roomdialogbgy + roomdialogbgh - 8);
          eDiningDialogCloseBn.draw(g, roomdialogbgx + roomdialogbgw - 18, roomdialogbgy + 18);
          break;
        case 2: //获得烹饪
          //背景
          g.drawImage(eDiningNormalDialogBackpic, normaldialogbgx, normaldialogbgy, 20);
          //获得烹饪的文本
          g.drawImage(eDiningHuodePengren, normaldialogbgx + normaldialogbgw / 2, normaldialogbgy + 7,
                      3);
          //物品框框架
          g.drawColorKuang(0xc7b390, 0x4b3025, normaldialogbgx + normaldialogbgw / 2 - 26,
                           normaldialogbgy + normaldialogbgh / 2 - 36, baggoodk, baggoodk, 12, 12, 2);
          //画物品
          igMainCanvas.drawGoodsIcon(g, eTempGood.ImageID, normaldialogbgx + normaldialogbgw / 2,
                                     normaldialogbgy + normaldialogbgh / 2 - 10,
                                     3);
          //画物品文本 name
          g.getFont().setSize(18);
          igMainCanvas.newCutString.drawRowText(g, eTempGood.EquipName,
                                                g.getFont(),
                                                normaldialogbgx + normaldialogbgw / 2,
                                                normaldialogbgy + normaldialogbgh / 2 + 30, 200, 50, 3,
                                                0xffffff, 0);
          //退出按钮
          eDiningDialogCloseBn.draw(g, normaldialogbgx + normaldialogbgw - 18, normaldialogbgy + 18); //退出按钮在背景图片的右上角
          break;
      }

    }
  }

  public void eDiningRoomPointerPressed(int x, int y) {
    eTempy = y;
  }

  public void eDiningRoomPointerDragged(int x, int y) {
    // Dragging is ignored while a menu effect is running; eTempy comes from
    // eDiningRoomPointerPressed.
    if (!igMainCanvas.getMenuEffectState()) {
      //食用背包 信息
      if (MainCanvas.isClick(x, y, baginfox, baginfoy, baginfow, baginfoh) &&
          eBagContentCount > 0) {
        // Each step moves the list by the distance since the last event and then stores y, so a
        // drag of 300 to 280 shifts the list by 20 px once, not again on the next event.
        if (eTempy > y) {
          eBagMovey = eBagMovey - (eTempy - y);
          eTempy = y;
          // Keeps eBagMovey within -eBagContentCount..0, so the list cannot scroll above its first
          // row or past its content height.
          if (eBagMovey <= -eBagContentCount) {
            eBagMovey = -eBagContentCount;
          }
        }
        if (eTempy < y) {
          eBagMovey = eBagMovey + (y - eTempy);
          eTempy = y;
          if (eBagMovey >= 0) {
            eBagMovey = 0;
          }
        }
      }

      //烹饪菜谱 信息
      if (MainCanvas.isClick(x, y, roominfox, roominfoy, roominfow, roominfoh) &&
          eRoomContentCount > 0) {
        // Same clamping as the bag list, keeping eRoomMovey within -eRoomContentCount..0.
        if (eTempy > y) {
          eRoomMovey = eRoomMovey - (eTempy - y);
          eTempy = y;
          if (eRoomMovey <= -eRoomContentCount) {
            eRoomMovey = -eRoomContentCount;
          }
        }
        if (eTempy < y) {
          eRoomMovey = eRoomMovey + (y - eTempy);
          eTempy = y;
          if (eRoomMovey >= 0) {
            eRoomMovey = 0;
          }
        }
      }
    }
  }

  //绘制兑换码
  public void drawDuihuan(Graphics g) {
    igMainCanvas.drawTransparentBJ(g, 120); //画一个半透明背景
    g.drawImage(this.duihuanBg, this.dhx, dhy, 20);
    g.drawDepictRimFont("激活码:", dhx + 25, dhy + 54, 0, 0xffffff, 22, 20);
    g.fillRoundRect(dhx + 101, dhy + 48, 172, 37, 20, 20, 0,
                    120);
    // Clips to the input box so a long code is cut at the box edge; the clip is reset to the full
    // screen right after.
    g.setClip(dhx + 101, dhy + 48, 172, 37);
    g.drawDepictRimFont(DuiHuanMa, dhx + 104, dhy + 66, 0, 0xffffff,
                        20, 6);
    g.setClip(0, 0, ScreenWidth, ScreenHeight);

    igMainCanvas.dialogView.dialogTishi_quedingBn.draw(g,
        ScreenWidth / 2 - 84,
        dhy + 196);
    igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(g,
        ScreenWidth / 2 + 84,
        dhy + 196);
    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
      //点击完毕 清空特效
      igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
      // Command 9400 is sent only after the confirm button's click effect has finished, then the
      // code panel closes.
      igMainGame.gameSendCmd(9400, true);
      isShowDuihuanma = false;
    }

    if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
      //点击完毕 清空特效
      igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
      isShowDuihuanma = false;
    }
  }

  public void pointerDuiHuanMaReleased(int x, int y) {
    // The hit box is fixed in screen pixels while the drawn box is at dhx + 101, dhy + 48, so the
    // two match only when dhx is 253 and dhy is 131.
    if (MainCanvas.isClick(x, y, 354, 179, 172, 37)) { //点击了输入框
      //呼叫系统界面 要求用户输入
      MIDlet.mainEditText.startEdit(100, this);
      //赋予老字符串
      MIDlet.mainEditText.setString(createName);
    }

    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y,
        (byte) 0)) {

    }
    else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y,
        (byte) 1)) {

    }
  }

  /**
   * Only types 0, 2 and 4 give 1; every other value, including unknown ones, gives 0.
   */
  public byte getSexByFace(byte ogmType) {
    byte sex;
    switch (ogmType) {
      case 1:
        sex = 0;
        break;
      case 0:
      case 2:
      case 4:
        sex = 1;
        break;
      case 3:
        sex = 0;
        break;
      case 5:
        sex = 0;
        break;
      default:
        sex = 0;
    }
    return sex;
  }

  public void eDiningRoomPointerReleased(int x, int y) {
    if (!igMainCanvas.getMenuEffectState()) {

      //饭厅对话框内部的按钮
      if (eDiningRoomShowDialog) {
        if (eDiningTempGood != null) {
          switch (eDiningType) {
            case 0: //烹饪
              if (eDiningPengrenBn.isClickButton(x, y,
                                                 (byte) 0)) { //烹饪

              }
              break;
            case 1: //食用
              if (eDiningShiyongBn.isClickButton(x, y, (byte) 3)) { //食用
                // Half the time a voice chosen by getSexByFace plays (8 for 0, 9 otherwise),
                // otherwise sound 3.
                int temp = igMainCanvas.random.nextInt(100);
                if (temp < 50) {
                  if (getSexByFace(igMainGame.ogMember.ogmType) == 0) {
                    AudioPlayer.getInstance().playAllClickSound((byte) 8);
                  }
                  else {
                    AudioPlayer.getInstance().playAllClickSound((byte) 9);
                  }
                }
                else {
                  AudioPlayer.getInstance().playAllClickSound((byte) 3);
                }
                // Returning here skips the close button test below for this release.
                return;
              }
              break;
            case 2:
              // Passes the point where the close button is drawn, not the touch point x, y.
              if (eDiningDialogCloseBn.isClickButton(normaldialogbgx + normaldialogbgw - 18,
                                                     normaldialogbgy + 18,
                                                     (byte) 1)) {
                return;
              }

              break;
          }
          if (eDiningDialogCloseBn.isClickButton(x, y, (byte) 1)) { //点击关闭对话框按钮
          }
        }
      } //饭厅窗口内部按钮
      else {
        //烹饪菜谱
        if (eDiningEpengRenBns != null) {
          for (int i = 0; i < eDiningEpengRenBns.length; i++) {
            if (eDiningEpengRenBns[i] != null) {
              if (eDiningEpengRenBns[i].isClickButton(x, y,
                  (byte) 0)) { //烹饪
                return;
              }
            }
          }
        }
        if (eDiningExiangYongBns != null) {
          // One random number is drawn per release, before the button loop, and used for whichever
          // eat button was hit.
          int temp = igMainCanvas.random.nextInt(100);

          for (int i = 0; i < eDiningExiangYongBns.length; i++) {
            if (eDiningExiangYongBns[i] != null) {
              if (eDiningExiangYongBns[i].isClickButton(x, y,
                  (byte) 3)) { //食用
                if (temp < 50) {
                  if (getSexByFace(igMainGame.ogMember.ogmType) == 0) {
                    AudioPlayer.getInstance().playAllClickSound((byte) 8);
                  }
                  else {
                    AudioPlayer.getInstance().playAllClickSound((byte) 9);
                  }
                }
                else {
                  AudioPlayer.getInstance().playAllClickSound((byte) 3);
                }
                return;
              }
            }
          }
        }
        //食用列表
        if (MainCanvas.isClick(x, y, baginfox, baginfoy, baginfow, baginfoh) &&
            MainCanvas.SamePoint()) { //点击了整个窗口区域 没有拖动的情况下产生鼠标点击事件
          if (eFoodInfoBagDatas.size() > 0) {
            for (int i = 0; i < eFoodInfoBagDatas.size(); i++) {
              // Row i's hit box starts at baggoody + baggoodhs * i + eBagMovey; with baggoody 100,
              // baggoodhs 70 and eBagMovey -70, row 1 is tested at y 100. The loop does not stop,
              // so a later matching row replaces an earlier one.
              if (MainCanvas.isClick(x, y, baggoodx,
                                     baggoody + baggoodhs * i + eBagMovey, baggoodw, baggoodk)) {
                //获取食用物品
                eDiningTempGood = eFoodInfoBagDatas.get(i);
                eDiningType = 1;
                eDiningRoomShowDialog = true; //激活对话框
                igMainGame.mgHasttable.put("equipID",
                	      (new StringBuilder()).append(eDiningTempGood.EquipUID).append("").toString());
                igMainGame.mgHasttable.put("foodNum",
                	      (new StringBuilder()).append(eDiningTempGood.EquipNum).append("").toString());
                igMainCanvas.newFlagID = eDiningTempGood.EquipIndex;
              }
            }
          }
        }
        //烹饪列表
        if (MainCanvas.isClick(x, y, roominfox, roominfoy, roominfow, roominfoh) &&
            MainCanvas.SamePoint()) { //点击了整个窗口区域 没有拖动的情况下产生鼠标点击事件
          if (eRecipesDatas.size() > 0) {
            for (int i = 0; i < eRecipesDatas.size(); i++) {
              // Recipe rows are hit tested with the bag's baggoodw and baggoodk, not a separate
              // recipe size.
              if (MainCanvas.isClick(x, y, roomgoodx,
                  roomgoody + roomgoodhs * i + eRoomMovey, baggoodw, baggoodk)) {
                //获取烹饪菜谱
                eDiningTempGood = eRecipesDatas.get(i);
                eDiningType = 0;
                eDiningRoomShowDialog = true; //激活对话框
                igMainGame.mgHasttable.put("equipID", eDiningTempGood.EquipUID+"");
                // The cook button image is swapped to the grey one when eIsCooking is not 1; both
                // go through the same button.
                if (eDiningTempGood.eIsCooking == 1) { //可以烹饪
                  eDiningPengrenBn.setBackPlaneData(eDiningPenRen, 1, 1);
                }
                else { //不可以烹饪
                  eDiningPengrenBn.setBackPlaneData(eDiningPenRenHui, 1, 1);
                }
              }
            }
          }
        }
        //退出饭厅
        if (eDiningCloseBn.isClickButton(x, y, (byte) 1)) { //关闭饭厅按钮
        }
      }
    }
  }

  /**
   * 饭厅的按钮监听
   */
  private void eDiningRoomListenForButton() {

    if (eDiningRoomShowDialog) { //显示对话框时
      if (eDiningTempGood != null) {
        switch (eDiningType) {
          case 0: //烹饪对话框按钮
            if (eDiningPengrenBn.isClickEffectEnd()) {
              //点击完毕 清空特效
              eDiningPengrenBn.clickFinish();
              // Marks cooking as coming from the dialog (1) rather than the list (0) before
              // command 7301 is sent.
              pengRenType = 1;
              igMainGame.gameSendCmd(7301, true);
              eDiningRoomShowDialog = false;
              // Clearing eDiningTempGood also stops drawDiningRoomFoodDialog from drawing
              // anything.
              eDiningTempGood = null;
            }
            break;
          case 1: //食用对话框按钮
            if (eDiningShiyongBn.isClickEffectEnd()) { //食用按钮
              //点击完毕 清空特效
              eDiningShiyongBn.clickFinish();
              eDiningEffectNumber = 0;
              eDiningFrame = 0;
              eDiningEffectFlag = true; //开启特效
              // Marks eating as coming from the dialog (1) rather than the list (0); the effect
              // counters restart from 0 before command 7302 is sent.
              eatType = 1;
              igMainGame.gameSendCmd(7302, true);

              eDiningRoomShowDialog = false;
              eDiningTempGood = null;
            }
            break;
        }
        // This close test runs for every dialog type; its return skips the list buttons, while
        // finished cook or eat actions fall through to them.
        if (eDiningDialogCloseBn.isClickEffectEnd()) { //退出对话按钮
          //点击完毕 清空特效

          eDiningDialogCloseBn.clickFinish();
          eDiningRoomShowDialog = false;
          eDiningTempGood = null;
          return;

        }
      }
    }
    //饭厅窗口内部按钮
    //烹饪
    if (eDiningEpengRenBns != null) {
      for (int i = 0; i < eDiningEpengRenBns.length; i++) {
        if (eDiningEpengRenBns[i] != null) {
          if (eDiningEpengRenBns[i].isClickEffectEnd()) { //烹饪
            //点击完毕 清空特效
            eDiningEpengRenBns[i].clickFinish();
            // Button i is tied to eRecipesDatas entry i, so the button array and the vector must
            // stay the same length and order, or get throws ArrayIndexOutOfBoundsException.
            eDiningTempGood = eRecipesDatas.get(i);
            igMainGame.mgHasttable.put("equipID", eDiningTempGood.EquipUID+"");
            pengRenType = 0;
            igMainGame.gameSendCmd(7301, true);
            return;
          }
        }
      }
    }
    if (eDiningExiangYongBns != null) {
      for (int i = 0; i < eDiningExiangYongBns.length; i++) {
        if (eDiningExiangYongBns[i] != null) {
          if (eDiningExiangYongBns[i].isClickEffectEnd()) { //食用
            //点击完毕 清空特效
            eDiningExiangYongBns[i].clickFinish();
            // Same index pairing between eDiningExiangYongBns and eFoodInfoBagDatas.
            eDiningTempGood = eFoodInfoBagDatas.get(i);
            igMainGame.mgHasttable.put("equipID", eDiningTempGood.EquipUID+"");
            igMainGame.mgHasttable.put("foodNum", eDiningTempGood.EquipNum+"");
            eDiningEffectNumber = 0;
            eDiningFrame = 0;
            eDiningEffectFlag = true; //开启特效
            eatType = 0;

            igMainGame.gameSendCmd(7302, true);
            return;
          }
        }
      }

    }
    if (eDiningCloseBn.isClickEffectEnd()) { //关闭饭厅按钮

      //点击完毕 清空特效
      eDiningCloseBn.clickFinish();
      //清空资源
      clearDiningRoomRes(); //清空资源列表
      // Resources are cleared before the play status goes back to 0.
      igMainCanvas.GAME_PLAY_status = 0;
      igMainCanvas.isFoodUpLevel = 0;

      if (igMainCanvas.eIsNewPlayer) {
        switch (igMainCanvas.eNewPlayerPaces) {
          // During new player step 34, closing the dining room reinitialises the bag on its first
          // tab and requests command 4032 with both goods and equip types set to "-1".
          case 34:
            igMainCanvas.gameBag.igInit();
            igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");
            igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");
            igMainCanvas.theGame.gameSendCmd(4032, true);
            igMainCanvas.gameBag.BagCurrentTab = 0;
            if(!igMainCanvas.isSend4032){
          	  igMainCanvas.isSend4032 = true;
            }
            break;
        }
      }
      else if(igMainCanvas.levelFor20Tishi)
      {
      	igMainCanvas.levelFor20Tishi = false;
      	igMainCanvas.isTiShi = 2;
      	MainGame.gameInfo = "恭喜您升至20级，演武场中的挑战模式已经开启，像您这种高手，一定可以在那里赢取丰厚的元宝奖励，加油哦～";
      }
      
      // If both tips are pending, this one overwrites gameInfo, so only the level 25 text stays.
      if(igMainCanvas.levelFor25Tishi)
      {     	
      	igMainCanvas.levelFor25Tishi = false;
      	igMainCanvas.isTiShi = 2;
      	MainGame.gameInfo = "已解锁新的佣兵栏 ! ";        
      }

    }
  }

  
}
