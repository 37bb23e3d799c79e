package Business.yangbin;

import Business.Button;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import com.sdk.downjoy.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

public class GameGuild extends ICanvas implements AfterTextInterface, MenuExitNotify {

    /**
     * When true, server commands are replaced by logging and local edits.
     */
    private static boolean DEBUG = false;

    MainCanvas igMainCanvas = null;
    MainGame igMainGame = null;

    public Image m_Close=null;  // 关闭界面按钮

    private boolean hasMove;
    private int moveY;
    private int tempMoveY;

    private List<Button> Bt_list_chengYuan_menu = new ArrayList<Button>();
    private List<Button> Bt_array_hw_menu = new ArrayList<Button>();


    private List<ShenQingItem> sQLists;// 申请列表

    private List<String> bgOrSWList; // 背景和誓文List;


    private Vector<HuWeiItem> GHHWList; // 公会护卫列表
    private List<ChengYuanItem> CYList;	 // 成员列表
    private List<QuanXianItem> QXList;	 // 权限列表
    private List<ZhiWuItem> ZWList;		 // 职务列表

    private int GameRightCMD_Num;

    /**
     * Paging and focus state shared by every tab. initParams resets it, and a FOCUS_INDEX of -1
     * means no row is focused.
     */
    private static class PageParam {
        static int CUR_PAGE;
        static int DISPLAY_HEIGHT;
        static int DISPLAY_START_Y;
        static int FOCUS_INDEX;
        static boolean HAS_NEXT_PAGE;
        static int LINE_HEIGHT;
        static int REQUEST_PAGE;

        static {
            initParams();
        }

        static void initParams() {
            FOCUS_INDEX = -1;
            CUR_PAGE = 0;
            REQUEST_PAGE = 0;
            DISPLAY_HEIGHT = 0;
            DISPLAY_START_Y = 0;
            LINE_HEIGHT = 0;
            HAS_NEXT_PAGE = false;
        }
    }

    private static class ZhiWuItem {
        int id;
        String name;
        List<Integer> qxIds = new ArrayList<Integer>();
        List<Boolean> qxCheckFlags = new ArrayList<Boolean>(); // 权限勾中

        private static boolean isHZ = false; // 会長権限標識
        static boolean isHZ() {
            return isHZ;
        }
        static void setIsHZSign(byte isHZSign) {
            // Leader rights are set only when the sign byte is 0.
            isHZ = (isHZSign == 0);
        }
        static void initParams() {
            isHZ = false;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("id[" + id + "],name[" + name + "],size[" + qxIds.size() + "]");
            if (qxIds.size() > 0) {
                sb.append(",[");
                for (int id : qxIds) {
                    sb.append(id + ",");
                }
                // Inserting at the end is the same as appending. The trailing comma stays, so the
                // output reads "id[3],name[a],size[2],[5,7,]".
                sb.insert(sb.length(), "]");
            }
            return sb.toString();
        }
    }


    private static class ShenQingItem {
        static final String titles[] = MIDlet.res.getStringArray(R.array.Guild_ShenQing_Title_Array);
        int uid; /* 玩家UID **/
        String nickName; /* 玩家名字 **/
        String profession;
        short bank; /* 历史银行贡献 **/

        /**
         * -1 means the permission is not yet known; any other value counts as having permission.
         */
        static byte ownOperation = -1 /* 需要请求 */;
        static boolean hasPermission() {
            return ownOperation != -1 /* 需要请求 */;
        }

        static void initParams() {
            ownOperation = -1 /* 需要请求 */;
        }
    }
    private static class HuWeiItem {
        static final String[] titles = MIDlet.res.getStringArray(R.array.Guild_HuWei_Title_Array);
        int uid; // 玩家UID
        String nickName; // 玩家名字;
        int fightingCapacity; /* 战力 **/
        String position; // 职位
        short bank; /* 历史银行贡献 **/
        String profession;

        /**
         * These fields are static, so every GameGuild instance shares them.
         */
        static HuWeiItem choosedItem = null;
        static int tempMoveY = 0;
        static boolean ifShowChooseChengYuan = false;
        static boolean ifShowMenu = false;
        static byte ownOperation = -1;
        static boolean hasPermission() {
            return ownOperation != -1;
        }

        static void initParams() {
            ownOperation = -1;
            ifShowMenu = false;
            tempMoveY = 0;
        }
    }

    int Banghui_ShiWu_CurTip = 0;

    int KuangW;
    int KuangH;
    int KuangX;
    int KuangY;

    private boolean ifClickCloseButton(int x, int y) {
        // The hit area is wider than the image: from one image width left of the frame's right
        // edge to 20 px past it, and from the frame top to 20 px below the image height.
        if((KuangX + KuangW - m_Close.getWidth() < x) && (x < KuangX + KuangW + 20)) {
            if((KuangY < y) && (y < KuangY + m_Close.getHeight() + 20)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the release was used and false when nothing here matched.
     */
    private boolean dealBGOrSWRelease(int x, int y) {
        // 背景
        if(hasMove) {
            if(bgOrSWList.size() > 0) {
                // Content height is rows times line height; for example, 12 lines at 40 px give
                // 480 px.
                int totalHeight = bgOrSWList.size() * PageParam.LINE_HEIGHT;
                dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
            }
        }
        else if(igMainCanvas.Bt_shuaXin.isClickButton(x, y, (byte)0)) {
            igMainCanvas.Bt_shuaXin.clickFinish();
            if(DEBUG) {
                log.e("刷新", "点击刷新按钮");
            }
            else {
                // Refresh asks again for the current page and scrolls back to the top.
                PageParam.REQUEST_PAGE = PageParam.CUR_PAGE;
                PageParam.DISPLAY_START_Y = 0;
                igMainGame.gameSendCmd(7054, true);
            }
        }
        else if(dealLeftRightArrow(x, y, 7054)) {
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Dispatches a pointer release for the tab in Banghui_ShiWu_CurTip. Returns false only for a
     * tab-head tap, so the caller can switch tabs.
     */
    private boolean dealShiWuCurPageRelease(int x, int y) {
        switch(Banghui_ShiWu_CurTip) {
            case 0: {
                // Open private-message and mail overlays take every release before the member list
                // sees it.
                if(ChengYuanItem.ifShowPrivateMessage) {
                    igMainCanvas.m_Chats.igPointerReleased(x, y);
                    return true;
                }
                if(ChengYuanItem.ifShowMail) {
                    // When GameRightCMD_Num is 1 the friend list gets the release; otherwise the
                    // mail view gets it.
                    if(GameRightCMD_Num == 1){
                        if(igMainCanvas.friendList != null) {
                            igMainCanvas.friendList.igPointerReleased(x, y);
                        }
                    }else {
                        igMainCanvas.gameMail.igPointerReleased(x, y);
                    }
                    return true;
                }
                // A release that ends a drag only settles the scroll; it never opens a menu or
                // picks a row.
                if(hasMove) {
                    if(ChengYuanItem.ifShowMenu) {
                        return true;
                    }
                    else if(ChengYuanItem.ifShowRenMing) {
                        return true;
                    }
                    else if(CYList.size() <= 0) {
                        return true;
                    }
                    int totalHeight = CYList.size() * PageParam.LINE_HEIGHT;
                    dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
                    return true;
                }
                else if(ChengYuanItem.ifShowRenMing) {
                    // If the focus is out of range, the panel is closed and the release falls
                    // through to the final return.
                    if((PageParam.FOCUS_INDEX >= 0) && (PageParam.FOCUS_INDEX < ZWList.size())) {
                    }
                    else {
                        ChengYuanItem.ifShowRenMing = false;
                        break;
                    }
                    int rm_kuangW = 393;
                    int rm_kuangH = 206;
                    // The appointment panel is 393 x 206 and centred on the screen; on an 800 x
                    // 480 screen it starts at 203,137.
                    int rm_kuangX = (ScreenWidth - rm_kuangW) / 2;
                    int rm_kuangY = (ScreenHeight - rm_kuangH) / 2;
                    if(MainCanvas.isClick(x, y,
                            rm_kuangX,
                            rm_kuangY,
                            rm_kuangW,
                            rm_kuangH)) {
                        // Posts are laid out two per row in 163 x 40 cells, 180 px apart
                        // horizontally and 50 px apart vertically, starting 26,30 inside the
                        // panel. Index i is the left cell and i + 1 the right cell.
                        int offX = rm_kuangX + 26;
                        int offY = rm_kuangY + 30;
                        // 职务按两列排列，每行两个
                        for(int i = (DEBUG ? 1 : 0); i < ZWList.size(); i += 2) {
                            if(MainCanvas.isClick(x, y, offX, offY, 163, 40)) {
                                if(DEBUG) {
                                    CYList.get(PageParam.FOCUS_INDEX).position = ZWList.get(i).name;
                                    ChengYuanItem.ifShowRenMing = false;
                                    return true;
                                }
                                // The chosen index is stored for command 7064. The panel stays
                                // open on this path.
                                ChengYuanItem.clickedZhiWuIndex = (byte)i;
                                igMainGame.gameSendCmd(7064, true);
                                return true;
                            }
                            offX += 180;
                            if(MainCanvas.isClick(x, y, offX, offY, 163, 40)) {
                                if(DEBUG) {
                                    CYList.get(PageParam.FOCUS_INDEX).position = ZWList.get(i+1).name;
                                    ChengYuanItem.ifShowRenMing = false;
                                    return true;
                                }
                                ChengYuanItem.clickedZhiWuIndex = (byte)(i + 1);
                                igMainGame.gameSendCmd(7064, true);
                                return true;
                            }
                            offX = rm_kuangX + 26;
                            offY += 50;
                        }
                    }
                    else {
                        // Tapping outside the panel closes it.
                        ChengYuanItem.ifShowRenMing = false;
                    }
                    return true;
                }
                else if(ChengYuanItem.ifShowMenu) {
                    if((PageParam.FOCUS_INDEX >= 0) && (PageParam.FOCUS_INDEX < CYList.size())) {
                    }
                    else {
                        ChengYuanItem.ifShowMenu = false;
                        break;
                    }
                    final int SIDE_MARGIN = 10;
                    final int MARGIN = 5;
                    // Menu height is two side margins, 40 px per entry and a 5 px gap around each
                    // entry; with 3 entries that is 10 + 120 + 10 + 20 = 160. Width is 10 + 10 +
                    // 134 = 154, the same width used to centre it.
                    final int MENU_HEIGHT = SIDE_MARGIN + 40 * ChengYuanItem.menuIndexs.size() + SIDE_MARGIN + MARGIN * (ChengYuanItem.menuIndexs.size() + 1);
                    final int MENU_WIDTH = SIDE_MARGIN + (SIDE_MARGIN + 134);
                    int menu_offY = (ScreenHeight - MENU_HEIGHT) / 2;
                    int menu_offX = (ScreenWidth - 154) / 2;
                    if(MainCanvas.isClick(x, y, menu_offX, menu_offY, MENU_WIDTH, MENU_HEIGHT)) {
                    }
                    else {
                        // Tapping outside the menu clears the focus and closes the menu.
                        PageParam.FOCUS_INDEX = -1;
                        ChengYuanItem.ifShowMenu = false;
                        break;
                    }
                    // Only the buttons listed in menuIndexs are tested, and the first hit stops
                    // the loop. The release is consumed either way.
                    for(int wordIndex : ChengYuanItem.menuIndexs) {
                        if(Bt_list_chengYuan_menu.get(wordIndex).isClickButton(x, y, (byte)0)) {
                            break;
                        }
                    }
                    return true;
                }
                // Returning false leaves a tab-head tap for the caller to handle.
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                ChengYuanItem.igPointerReleased(this, x, y, new ChengYuanItem.ItemClickLisenter() {
                    @Override
                    public void onClick(GameGuild guild, ChengYuanItem item) {
                        // Tapping your own row shows a tip instead of the menu.
                        if (igMainGame.ogMember.ogmUID == item.uid) {
                            igMainCanvas.isTiShi = 2;
                            MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10330);
                        } else {
                            ChengYuanItem.setFocusedUID(item.uid);
                            PageParam.FOCUS_INDEX = CYList.indexOf(item);
                            ChengYuanItem.prepareMenu(item);
                            ChengYuanItem.ifShowMenu = true;
                        }
                    }
                });
            } break;
            case 1: {
                if(hasMove) {
                    return true;
                }
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                if(ZWList.size() <= 0) {
                    return true;
                }
                int zw_height = 280;
                int zw_width = 187;
                if(MainCanvas.isClick(x, y,
                        KuangX + 20,
                        KuangY + ((KuangH - zw_height) / 2),
                        zw_width, zw_height)) {
                    int i = 27 / 2;
                    int zw_name_kuang_width = 160;
                    int zw_lineHeight = (graphics.getFont()).getHeight() + 5 + 5;
                    // Rows are spread evenly with one gap more than there are posts. With a 20 px
                    // font a row is 30 px, so 5 posts give (280 - 150) / 6 = 21 px per gap.
                    // Integer division drops the remainder.
                    int itemSpace = (zw_height - ZWList.size() * zw_lineHeight) / (ZWList.size() + 1);
                    int offX = KuangX + 20 + 13;
                    int zw_offY = KuangY + ((KuangH - zw_height) / 2) + 5 + itemSpace;
                    for(int j = 0; j < ZWList.size(); j++) {
                        if(MainCanvas.isClick(x, y, offX, zw_offY, zw_name_kuang_width, zw_lineHeight)) {
                            PageParam.FOCUS_INDEX = j;
                            return true;
                        }
                        else {
                            zw_offY += zw_lineHeight + itemSpace;
                            continue;
                        }
                    }
                }
                // Save and checkbox taps only count while a post is focused. Without leader
                // rights, the tap is consumed and nothing changes.
                if((PageParam.FOCUS_INDEX >= 0) && (PageParam.FOCUS_INDEX < ZWList.size())) {
                    if(ZhiWuItem.isHZ() == false) {
                        return true;
                    }
                    if(igMainCanvas.Bt_save.isClickButton(x, y, (byte)0)) {
                        if(DEBUG) {
                            log.e("保存按钮", "点击保存按钮");
                            ZhiWuItem zwItem = ZWList.get(PageParam.FOCUS_INDEX);
                            if(zwItem == null) {
                                break;
                            }
                            log.e("zwItem", zwItem.toString());
                        }
                        else {
                            igMainGame.gameSendCmd(7063, true);
                        }
                        return true;
                    }
                    else if(MainCanvas.isClick(x, y,
                            KuangX + 246,
                            KuangY + 50,
                            460,
                            234)) {
                        int offX = KuangX + 246 + 30;
                        int qx_offY = KuangY + 70;
                        int QXCount = QXList.size();
                        ZhiWuItem focusZWItem = ZWList.get(PageParam.FOCUS_INDEX);
                        for(int i = 0; i < QXCount; i++) {
                            // The post at index 0 belongs to the guild leader and its permissions
                            // cannot be edited. This check sits inside the loop, so with an empty
                            // QXList no tip appears.
                            if(PageParam.FOCUS_INDEX == 0){
                                igMainCanvas.isTiShi = 2;
                                MainGame.gameInfo = "会长的权限不能改变";
                                return true;
                            }
                            if(MainCanvas.isClick(x, y, offX, qx_offY, 30, 30)) {
                                // qxCheckFlags is indexed in step with QXList, and qxIds holds the
                                // ids of the checked entries, so each toggle changes both lists
                                // together.
                                if(focusZWItem.qxCheckFlags.get(i)) {
                                    focusZWItem.qxCheckFlags.set(i, false);
                                    // remove is given an Integer object, so it drops that
                                    // permission id by value rather than by position; a bare int
                                    // would pick the remove-by-index overload.
                                    focusZWItem.qxIds.remove(Integer.valueOf(QXList.get(i).id));
                                }
                                else {
                                    focusZWItem.qxCheckFlags.set(i, true);
                                    focusZWItem.qxIds.add(Integer.valueOf(QXList.get(i).id));
                                }
                                return true;
                            }
                            if(i % 2 == 0) {
                                offX += 220;
                            }
                            else {
                                offX = KuangX + 246 + 30;
                                qx_offY += 53;
                            }
                        }
                    }
                    break;
                }
                return true;
            }
            case 2: {
                if(ifClickTabHead(x, y)) {
                    return false;
                }
            } break;
            case 3:
            case 4: {
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                // Tabs 3 and 4 share the background/oath handler. Its result is ignored and the
                // release counts as consumed.
                dealBGOrSWRelease(x, y);
            } break;
            case 5: {
                if(hasMove) {
                    if(HuWeiItem.ifShowChooseChengYuan) {
                        if(CYList.size() <= 0) {
                            return true;
                        }
                        int totalHeight = CYList.size() * PageParam.LINE_HEIGHT;
                        dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
                        return true;
                    }
                    else if(HuWeiItem.ifShowMenu) {
                        return true;
                    }
                    // With permission and fewer than 10 guards, one extra row for adding a guard
                    // is counted in the scroll height; 4 guards give 5 rows.
                    int totalCount = GHHWList.size();
                    if(HuWeiItem.hasPermission()) {
                        if(totalCount == 10) {
                        }
                        else {
                            ++totalCount;
                        }
                    }
                    int totalHeight = totalCount * PageParam.LINE_HEIGHT;
                    dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, totalHeight);
                    return true;
                }
                else if(HuWeiItem.ifShowChooseChengYuan) {
                    // The close button behaves the same as key 0.
                    if(ifClickCloseButton(x, y)) {
                        igKeyPress(0);
                        return true;
                    }
                    else if(ifClickTabHead(x, y)) {
                        // Unlike the other tabs, a tab-head tap is swallowed while the member
                        // chooser is open.
                        return true;
                    }
                    ChengYuanItem.igPointerReleased(this, x, y, new ChengYuanItem.ItemClickLisenter() {
                        @Override
                        public void onClick(GameGuild guild, ChengYuanItem item) {
                            ChengYuanItem.setFocusedUID(item.uid);
                            // The converted member is kept in choosedItem while command 7074 is
                            // sent.
                            HuWeiItem.choosedItem = ChengYuanItem.transtoHuWeiItem(item);
                            if (DEBUG) {
                                HuWeiItem.choosedItem = ChengYuanItem.transtoHuWeiItem(item);
                                guild.GHHWList.add(HuWeiItem.choosedItem);
                                PageParam.FOCUS_INDEX = guild.GHHWList.size() - 1;
                                guild.tempMoveY = HuWeiItem.tempMoveY;
                                if (guild.GHHWList.size() < 10) {
                                    if ((guild.GHHWList.size() * PageParam.LINE_HEIGHT) > (PageParam.DISPLAY_HEIGHT
                                            - PageParam.LINE_HEIGHT)) {
                                        guild.tempMoveY -= PageParam.LINE_HEIGHT;
                                    }
                                }
                                HuWeiItem.ifShowChooseChengYuan = false;
                            } else {
                                guild.igMainGame.gameSendCmd(7074, true);
                            }
                        }
                    });
                    return true;
                }
                else if(HuWeiItem.ifShowMenu) {
                    if((PageParam.FOCUS_INDEX >= 0) && (PageParam.FOCUS_INDEX < GHHWList.size())) {
                    }
                    else {
                        HuWeiItem.ifShowMenu = false;
                        break;
                    }
                    // Entry 0 is left out for the first row and entry 2 for the last row. A lone
                    // guard gets only entry 1.
                    int tempWordIndex[] = {0, 1, 2};
                    if(GHHWList.size() == 1) {
                        tempWordIndex = new int[] {1};
                    }
                    else if(PageParam.FOCUS_INDEX == 0) {
                        tempWordIndex = new int[] {1, 2};
                    }
                    else if(PageParam.FOCUS_INDEX == (GHHWList.size() - 1)) {
                        tempWordIndex = new int[] {0, 1};
                    }
                    final int SIDE_MARGIN = 10;
                    final int MARGIN = 5;
                    final int MENU_HEIGHT = SIDE_MARGIN + 40 * tempWordIndex.length + SIDE_MARGIN + MARGIN * (tempWordIndex.length + 1);
                    final int MENU_WIDTH = SIDE_MARGIN + (SIDE_MARGIN + 134);
                    int menu_offY = (ScreenHeight - MENU_HEIGHT) / 2;
                    int menu_offX = (ScreenWidth - 154) / 2;
                    if(MainCanvas.isClick(x, y, menu_offX, menu_offY, MENU_WIDTH, MENU_HEIGHT)) {
                    }
                    else {
                        PageParam.FOCUS_INDEX = -1;
                        HuWeiItem.ifShowMenu = false;
                        break;
                    }
                    for(int wordIndex : tempWordIndex) {
                        if(Bt_array_hw_menu.get(wordIndex).isClickButton(x, y, (byte)0)) {
                            break;
                        }
                    }
                    return true;
                }
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                // Without guard permission, the remaining taps are swallowed.
                if(HuWeiItem.hasPermission() == false) {
                    return true;
                }
                if(igMainCanvas.Bt_save.isClickButton(x, y, (byte)0)) {
                    if(DEBUG) {
                        log.e("保存", "点击保存按钮");
                    }
                    else {
                        igMainGame.gameSendCmd(7081, true);
                    }
                    return true;
                }
                // A tap outside the list area falls through to the final return true.
                if(MainCanvas.isClick(x, y, KuangX, PageParam.DISPLAY_START_Y, KuangW, PageParam.DISPLAY_HEIGHT)) {
                }
                else {
                    break;
                }
                // Each row's y is the list top plus the committed scroll plus the current drag
                // offset.
                int offY_HW = PageParam.DISPLAY_START_Y + tempMoveY + moveY;
                int sideSpace = 8;
                int spaceHeight = 5;
                // LINE_HEIGHT is shared state and is recomputed here as font height + 13 + 8 (41
                // px for a 20 px font). The drag handler for this tab also reads this value.
                PageParam.LINE_HEIGHT = (graphics.getFont()).getHeight() + 13 + sideSpace;
                int HWCount = GHHWList.size();
                for(int i = 0; i < HWCount; i++) {
                    // Rows wholly above the visible area are skipped but still advance y. The
                    // first row starting below the area ends the loop.
                    if((offY_HW + PageParam.LINE_HEIGHT) < PageParam.DISPLAY_START_Y) {
                        offY_HW += PageParam.LINE_HEIGHT;
                        continue;
                    }
                    else if(offY_HW > (PageParam.DISPLAY_START_Y + PageParam.DISPLAY_HEIGHT)) {
                        break;
                    }
                    else {
                        // The hit box starts spaceHeight below the row top, so the gap between
                        // rows does not count as a tap.
                        if(MainCanvas.isClick(x, y,
                                KuangX + 23,
                                offY_HW + spaceHeight,
                                671,
                                PageParam.LINE_HEIGHT - spaceHeight)) {
                            PageParam.FOCUS_INDEX = i;
                            HuWeiItem.ifShowMenu = true;
                            return true;
                        }
                        offY_HW += PageParam.LINE_HEIGHT;
                    }
                }
                // 有权限且未满10个时，末尾多出一行用于添加护卫
                int hwCount = GHHWList.size();
                int totalCount = GHHWList.size();
                if(HuWeiItem.hasPermission()) {
                    if(totalCount == 10) {
                    }
                    else {
                        ++totalCount;
                    }
                }
                for(int i = hwCount; i < totalCount; i++) {
                    if(offY_HW < PageParam.DISPLAY_START_Y) {
                        continue;
                    }
                    else if(offY_HW > (PageParam.DISPLAY_START_Y + PageParam.DISPLAY_HEIGHT)) {
                        return true;
                    }
                    else {
                        if(MainCanvas.isClick(x, y,
                                KuangX + 23,
                                offY_HW + spaceHeight,
                                671,
                                PageParam.LINE_HEIGHT - spaceHeight)) {
                            // The current scroll is saved before the member chooser opens.
                            HuWeiItem.tempMoveY = tempMoveY;
                            HuWeiItem.ifShowChooseChengYuan = true;
                            if(!DEBUG) {
                                igMainGame.gameSendCmd(7051, true);
                            }
                            return true;
                        }
                        offY_HW += PageParam.LINE_HEIGHT;
                    }
                }
            } break;
            case 6: {
                // Application rows use a fixed 60 px height, not PageParam.LINE_HEIGHT.
                final int LINE_HEIGHT = 60;
                if(hasMove) {
                    if(sQLists.size() > 0) {
                        dealCanSlideRelease(y, PageParam.DISPLAY_HEIGHT, sQLists.size() * LINE_HEIGHT);
                    }
                    return true;
                }
                if(ifClickTabHead(x, y)) {
                    return false;
                }
                else if((sQLists.size() > 0) && (dealLeftRightArrow(x, y, 7059) == false)) {
                    if(MainCanvas.isClick(x, y, KuangX, PageParam.DISPLAY_START_Y, KuangW, PageParam.DISPLAY_HEIGHT)) {
                    }
                    else {
                        break;
                    }
                    int offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY;
                    for(int i = 0; i < sQLists.size(); i++) {
                        ShenQingItem item = sQLists.get(i);
                        if((offY + LINE_HEIGHT) < PageParam.DISPLAY_START_Y) {
                            offY += LINE_HEIGHT;
                            continue;
                        }
                        else if(offY > (PageParam.DISPLAY_START_Y + PageParam.DISPLAY_HEIGHT)) {
                            break;
                        }
                        else {
                            offY += LINE_HEIGHT;
                        }
                    }
                }
            } break;
        }
        // Any release not handled above counts as consumed.
        return true;
    }

}
