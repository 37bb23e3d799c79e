package Business;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;

public class GameHome extends ICanvas implements AfterTextInterface,
        MenuExitNotify {

    /**
     * Shared scroll offset of the home background, added to each furniture cur_x during hit tests.
     */
    public static int x_bg = 0;
    public Vector<Goods> Goods = new Vector<Goods>();
    public Vector<Goods> useGoods = new Vector<Goods>();

    /**
     * Case 2 has no branch below, so presses do nothing in that state.
     */
    public byte homeState;// 0家园，1聊天，2结婚，3家具，4游戏排行榜,5拍卖场面
    private Image[] home_b_yaoqing;// 0:邀请按钮 1：维修按钮 2：升级按钮
    private Image[] home_b_liuyan;
    private Image[] home_b_jiaju;// 按钮
    private Image[] home_b_fangwen;
    private Image[] home_b_xiuxi;// 休闲按钮
    private Image home_b_exit;// 退出的按钮
    private int index_yaoqing;
    private int index_liuyan;
    private int index_jiaju;
    private int index_fangwen;
    private int index_exit;
    private int index_xiuxi;
    private int index_liaoyang;
    int GameLeftCMD_Num;
    int GameRightCMD_Num;
    private Image home_jjk_mid;// 家具框中间的小背景框
    private int W_jiaju;// 家具图片的宽
    public Image friend_red, friend_tiao1;

    private int index_cha;// 好友排行关闭叉子
    private int jiaju_offy;// 家具 偏移
    boolean isMyHome;
    public int m_jiayuanzhuangtai;// 0代表正常，1代表修理，2代表失火
    byte yao_pai_num;
    String pk_ogmName;
    int pk_ogmType;
    int pk_omgID;
    boolean isshow_friend;
    byte index_back, index_backhome;
    public int index_dasao;

    @Override
    public void igPointerPressed(int x,
                                 int y) {
        // The press point is recorded before any overlay gets the event.
        m_sx = x;
        m_sy = y;
        // Exchange returns early only when its view exists. Otherwise the press falls through to
        // the home handling below.
        if (igMainCanvas.isShowDuihuan) {
            if (igMainCanvas.duihuan != null) {
                igMainCanvas.duihuan.igPointerPressed(x, y);
                return;
            }
        } else if (igMainCanvas.isShowChongZhiShuRu) {
            igMainCanvas.dialogView.igPointerPressed(x, y);
        } else if (igMainCanvas.isShowChongZhi) {
            if (MainCanvas.isClick(x, y,
                    (ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
                    (ScreenHeight - igMainCanvas.dialogView.r_kuang.getHeight()) / 2,
                    igMainCanvas.dialogView.r_kuang.getWidth(),
                    igMainCanvas.dialogView.r_kuang.getHeight())) {
                // Area 0 of the recharge box is close. Areas 1 to chongzhiNum map to recharge
                // items 0 to chongzhiNum-1.
                if (igMainCanvas.dialogView.isClick(0, x, y)) {
                    igMainCanvas.dialogView.chaNum = 1;
                    return;
                }
                // 计费点
                if (igMainCanvas.dialogView.chongzhiNum > 0) {
                    for (int i = 0; i < igMainCanvas.dialogView.chongzhiNum; i++) {
                        if (igMainCanvas.dialogView.isClick(i + 1, x, y)) {
                            igMainCanvas.dialogView.chongzhiFocusNum = i;
                            return;
                        }
                    }
                }
            }
        }

        // The press point is kept so drag handling and the furniture hit test below work from
        // where the drag began.
        if (igGameStatus == 66) {
            igMainCanvas.downMoveX = x;
            igMainCanvas.downMoveY = y;

            // 点击玩游戏弹出的提示框
            if (igMainCanvas.isTiShi > 0) {
                // 提示框显示时不处理点击
            } else {
                // The right friend panel takes presses first, then the left panel. Only with
                // neither open does homeState decide.
                if (GameRightCMD_Num == 1) {// 右边按钮 状态
                    if (igMainCanvas.friendList != null) {
                        igMainCanvas.friendList.igPointerPressed(x, y);
                    }
                } else if (GameLeftCMD_Num == 1) {
                    igMainCanvas.strongenemy.igPointerPressed(x, y);
                } else {
                    switch (homeState) {
                        case 0:// 家园
                            // Menus are forwarded before the GAME_PLAY_status check, so the home
                            // buttons below are tested only when no play screen is active.
                            if (m_jiayuanzhuangtai == 0) {// 不着火的时候点菜单才有用
                                igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);// 左中右MENU
                                if (igMainCanvas.GAME_PLAY_status == 0
                                        && GameLeftCMD_Num != 1
                                        && GameRightCMD_Num != 1) {
                                    if (y < 100) {
                                        // Multiply before dividing so integer math keeps the
                                        // scale. At width 480, 480*490/800 = 294, whereas 490/800
                                        // alone would be 0.
                                        if (x > ScreenWidth * 490 / 800
                                                && x < ScreenWidth * 490 / 800 + home_b_fangwen
                                                [index_fangwen]
                                                .getWidth()) {// 访问
                                            // Each index flag set to 1 only marks the button as
                                            // pressed here.
                                            index_fangwen = 1;
                                            igMainCanvas.changMissionStep();
                                        }
                                        if (isMyHome && x > 0
                                                && x < home_b_yaoqing[1].getWidth()) {// 邀请
                                            index_yaoqing = 1;
                                            igMainCanvas.changMissionStep();
                                        }
                                        if (x > ScreenWidth * 390 / 800
                                                && x < ScreenWidth * 390 / 800
                                                + home_b_liuyan[index_liuyan].getWidth()) {// 留言
                                            index_liuyan = 1;
                                        }
                                    }

                                    for (int i = 0; i < 4; i++) {
                                        // Slot i spans 570+i*w to 570+(i+1)*w, with w the first
                                        // invite image width and bounds exclusive. Any of the four
                                        // slots sets the same index_yaoqing flag.
                                        if (home_b_yaoqing[0].getWidth() * i + 570 < x
                                                && x < home_b_yaoqing[0].getWidth() * i
                                                + 570 + home_b_yaoqing[0].getWidth()
                                                && y < home_b_yaoqing[0].getHeight()
                                                && y > 0) {
                                            index_yaoqing = 1;
                                            break;
                                        }
                                    }

                                    // These four bottom buttons sit at unscaled x 475, 550, 625
                                    // and 700, 75 px apart. All use the size of the first leisure
                                    // image.
                                    if (475 < x
                                            && x < 475 + home_b_xiuxi[0].getWidth()
                                            && ScreenHeight - home_b_xiuxi[0].getHeight() < y
                                            && y < ScreenHeight) {
                                        index_xiuxi = 1;
                                    }
                                    // 聊阳武本
                                    if (550 < x
                                            && x < 550 + home_b_xiuxi[0].getWidth()
                                            && ScreenHeight - home_b_xiuxi[0].getHeight() < y
                                            && y < ScreenHeight) {
                                        index_liaoyang = 1;
                                    }

                                    if (625 < x
                                            && x < 625 + home_b_xiuxi[0].getWidth()
                                            && ScreenHeight - home_b_xiuxi[0].getHeight() < y
                                            && y < ScreenHeight) {
                                        // The third slot opens furniture in the player's own home.
                                        // In a friend's home it is the cleaning action instead.
                                        if (isMyHome) {
                                            index_jiaju = 1;
                                        } else {
                                            index_dasao = 1;
                                            igMainCanvas.changMissionStep();
                                        }

                                    }
                                    if (700 < x
                                            && x < 700 + home_b_xiuxi[0].getWidth()
                                            && ScreenHeight - home_b_xiuxi[0].getHeight() < y
                                            && y < ScreenHeight) {
                                        // In the player's own home the fourth slot is exit.
                                        // Elsewhere it returns home.
                                        if (isMyHome) {
                                            index_exit = 1;
                                        } else {
                                            index_backhome = 1;
                                        }

                                    }

                                }

                            }
                            break;
                        /*** 聊天 ***/
                        case 1:

                            igMainCanvas.m_Chats.igPointerPressed(x, y);
                            break;
                        /*** 林林种种的弹出框 ***/
                        case 3:
                            // Among the dialog, the purchase quantity box and furniture placement,
                            // the first one shown takes the press.
                            if (igMainCanvas.isShowDialog) {
                                operateDialog(x, y);

                            } else if (igMainCanvas.isbuy) {
                                // The minus and plus areas are centred at 355/800 and 445/800 of
                                // the width and at 270/480 of the height. Each extends a quarter
                                // of the arrow image to either side.
                                if (y > ScreenHeight * 270 / 480 - igMainCanvas.shop_zuoyou.getHeight() / 4
                                        && y < ScreenHeight * 270 / 480 + igMainCanvas.shop_zuoyou.getHeight() / 4) {
                                    if (x > ICanvas.ScreenWidth * 355 / 800 - igMainCanvas.shop_zuoyou.getWidth() / 4
                                            && x < ICanvas.ScreenWidth * 355 / 800 + igMainCanvas.shop_zuoyou.getWidth() / 4) {
                                        igMainCanvas.gameShop.goodsNum--;
                                        if (igMainCanvas.gameShop.goodsNum < 1)
                                            igMainCanvas.gameShop.goodsNum = 1;
                                    }
                                    if (x > ICanvas.ScreenWidth * 445 / 800 - igMainCanvas.shop_zuoyou.getWidth() / 4
                                            && x < ICanvas.ScreenWidth * 445 / 800 + igMainCanvas.shop_zuoyou.getWidth() / 4) {
                                        igMainCanvas.gameShop.goodsNum++;
                                        // The quantity stays within 1 to box_MaxNum - showNum. For
                                        // example, box_MaxNum 20 and showNum 15 allow at most 5.
                                        if (igMainCanvas.gameShop.goodsNum > igMainCanvas.box_MaxNum - igMainGame.showNum) {
                                            igMainCanvas.gameShop.goodsNum = igMainCanvas.box_MaxNum - igMainGame.showNum;
                                        }
                                    }
                                }
                            } else {
                                // 点击家具指定
                                for (int i = 0; i < useGoods.size(); i++) {
                                    Goods equip = useGoods.elementAt(i);
                                    // Subtypes 6 and 7 can never be picked for dragging. Furniture
                                    // x is in background coordinates, so the scroll offset x_bg is
                                    // added before comparing. The first match in useGoods order
                                    // wins.
                                    if (equip.GoodsSubType != 7
                                            && equip.GoodsSubType != 6
                                            && igMainCanvas.downMoveX > equip.cur_x + x_bg
                                            && igMainCanvas.downMoveX < equip.cur_x + x_bg
                                            + equip.Image_jiaju.getWidth()
                                            && igMainCanvas.downMoveY > equip.cur_y
                                            && igMainCanvas.downMoveY < equip.cur_y
                                            + equip.Image_jiaju.getHeight()) {
                                        equip.ismove = true;
                                        break;
                                    }
                                }

                                // Paging arrows react only while jiaju_offy is 0 and the press is
                                // in the bottom bar below the close icon height.
                                if (jiaju_offy == 0
                                        && y > ScreenHeight - home_jjk_mid.getHeight()
                                        + igMainCanvas.renwu_cha.getHeight()
                                        && y < ScreenHeight) {
                                    if (x > 0 && x < ScreenWidth * 120 / 800) {
                                        zuoIndex = 1;
                                    }
                                    // W_jiaju is in 800-wide design units. With W_jiaju 700 and
                                    // width 400, the right arrow spans 305 to 350.
                                    if (x > (W_jiaju - 90) * ScreenWidth / 800
                                            && x < W_jiaju * ScreenWidth / 800) {
                                        youIndex = 1;
                                    }
                                }
                            }
                            break;
                        /*** 点击好友区域小的放大 ***/
                        case 4:
                        case 5:
                            // The friend panel is 500 px wide and centred. The close area is half
                            // a close icon wide, starting one strip width left of the panel's
                            // right edge.
                            if (x > ((ScreenWidth + 500) >> 1)
                                    - friend_tiao1.getWidth()
                                    && x < ((ScreenWidth + 500) >> 1)
                                    - friend_tiao1.getWidth()
                                    + igMainCanvas.renwu_cha.getWidth() / 2
                                    && y > ((ScreenHeight - friend_tiao1.getHeight()) >> 1)
                                    && y < ((ScreenHeight - friend_tiao1.getHeight()) >> 1)
                                    + igMainCanvas.renwu_cha.getHeight()) { // 关闭按钮
                                index_cha = 1;
                            }
                            if (x > (ScreenWidth - 500) >> 1
                                    && x < (ScreenWidth + 500) >> 1
                                    && y > (ScreenHeight - friend_tiao1.getHeight()) >> 1
                                    && y < (ScreenHeight + friend_tiao1.getHeight()) >> 1) { // 点击好友
                                // There is no break, so every friend cell under the point is
                                // applied in list order and the last one wins.
                                for (int i = 0; i < igMainGame.frienderList.size(); i++) {
                                    // Column is i % yao_pai_num and row is i / yao_pai_num, so
                                    // yao_pai_num must be nonzero here or the division throws.
                                    // With yao_pai_num 4, friend 6 sits in column 2, row 1.
                                    if (x > ((ScreenWidth - 500) >> 1)
                                            + friend_tiao1.getWidth()
                                            + friend_red.getWidth() / 2
                                            + i % yao_pai_num
                                            * (friend_red.getWidth() + 15)
                                            - friend_red.getWidth() / 2
                                            && x < ScreenWidth - 500 + friend_tiao1.getWidth()
                                            + friend_red.getWidth() / 2
                                            + i % yao_pai_num
                                            * (friend_red.getWidth() + 15)
                                            + friend_red.getWidth() / 2
                                            && y > (igMainCanvas.tempMoveY + igMainCanvas.moveY)
                                            + 100
                                            + i / yao_pai_num
                                            * (friend_red.getHeight() + 10)
                                            - friend_red.getHeight() / 2
                                            && y < (igMainCanvas.tempMoveY + igMainCanvas.moveY)
                                            + 100
                                            + i / yao_pai_num
                                            * (friend_red.getHeight() + 10)
                                            + friend_red.getHeight() / 2) {
                                        // The same ogmUID goes in as both player and home ID,
                                        // stored as a string.
                                        igMainGame.mgHasttable.put("playerID", ""
                                                + igMainGame.frienderList.elementAt(i).ogmUID);// 对方身份ID

                                        igMainGame.mgHasttable.put("landID", ""
                                                + igMainGame.frienderList.elementAt(i).ogmUID);// 对方家园ID

                                        igMainGame.mgHasttable.put("playerName", ""
                                                + igMainGame.frienderList.elementAt(i).ogmName);
                                        pk_ogmName = igMainGame.frienderList
                                                .elementAt(i).ogmName;
                                        pk_ogmType = igMainGame.frienderList
                                                .elementAt(i).ogmType;
                                        pk_omgID = igMainGame.frienderList
                                                .elementAt(i).ogmUID;
                                        isshow_friend = true;
                                        igMainCanvas.changMissionStep();
                                    }
                                }
                            }
                            break;
                        case 6:
                            // The back button lies left of the exit button, with a gap of 40/800
                            // of the width, in the bottom strip of the screen.
                            if (x > ScreenWidth - home_b_exit.getWidth()
                                    - home_b_jiaju[index_jiaju].getWidth()
                                    - ScreenWidth * 40 / 800
                                    && x < ScreenWidth - home_b_exit.getWidth()
                                    - ScreenWidth * 40 / 800
                                    && y > ScreenHeight
                                    - home_b_jiaju[index_jiaju].getHeight()
                                    && y < ScreenHeight) {
                                index_back = 1;
                            }
                            break;
                    }
                }
            }
        }
    }


    MainCanvas igMainCanvas = null;

    private int zuoIndex;
    private int youIndex;
    private int m_sx;
    private int m_sy;
}
