package Business;

import Business.android.DialogShow;
import Sdk.net.Pay;
import com.sdk.downjoy.R;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.midlet.MIDlet;

public class GameMenu extends ICanvas implements AfterTextInterface {
	
    // 登录界面
    public static Button[] menu = null;
    public static byte seleteNum = 0;
    public static byte pwindex = 1;
    private Button soundOpenButton, soundCloseButton;

    // 选择服务器
    public Button[] searchServerBn;
    public int lotteryCiShu;
    public boolean kuaideng;
    private Button mainExitButton;
    public Button huodongButton, exchangeMainButton, xunbaoButton;

    public String username;// 用户名
    public String createName;
    public byte[] payType;
    private int payCount;
    public Vector<Button> mainButtons;
    public short big4_num;
    public boolean isShowGameTopList;
    public boolean isOpenHuoDongExchange;
    public boolean isShowHuoDongExchange;
    public boolean m_ShowOffLineAward, m_ShowLingJiang;
    private int in_Kuang_Width, in_Kuang_Height;
    private VerticalPageData pageData;
    private Button btnStartGame,btnLottery, btnVip,btnPlotSkip;
    private boolean isShowVip;
    public String DuiHuanMa;
    public boolean isShowDuihuanma;
    String zcName, passOne, passTwo;
	private int tempY;
	public boolean isShowVipLottery;
	private int lotteryState;
	public Boolean isShowPvPModeSelect;

    @Override
    public void igKeyPress(int keyCode) {
    	// A 3072 press is first spent on the hand guide or on dismissing a prompt and then
    	// returns, so it never reaches the screen handlers.
    	if (keyCode == 3072) {
    		if (MainCanvas.isshow_hand) {
				return;
			}
    		if (igMainCanvas.isTiShi > 0) {
    			igMainCanvas.isTiShi = 0;
    			return;
			}
		}
        switch (igGameStatus) {
                // 登录界面 的 按钮
            case 0:
                switch (keyCode) {
                    // seleteNum cycles through 1..5 with wraparound: -2 from 5 gives 1, -1 from 1
                    // gives 5.
                    case -2:
                        seleteNum++;
                        if (seleteNum > 5) {
                            seleteNum = 1;
                        }
                        break;
                    case -1:
                        seleteNum--;
                        if (seleteNum < 1) {
                            seleteNum = 5;
                        }
                        break;
                    case 2048:
                    case 3072:
                        DialogShow.onCreateDialog(1).show();
                        break;
                    case 16384:
                        try {
                            keyMenu();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
            case 7:
                switch (keyCode) {
                    case 2048:
                    	MIDlet.netManager.disConnection();
                    	// Leaving the game switches back to the login server before returning to
                    	// the login menu.
                    	MainGame.serverURL = MainGame.loginServerURL;
                        igGameStatus = 0;
                        seleteNum = 3;
                        break;
                    case 3072:
                        DialogShow.onCreateDialog(1).show();
                        break;
                    case 16384:
                        // The cast keeps only the low byte: big4_num 5 gives map type 15, and
                        // values above 117 wrap to negative.
                        igMainGame.tomapType = (byte) (big4_num + 10);
                        startGame();
                        break;
                }
                break;
            case 8:
                if (keyCode == 3072) {
                    DialogShow.onCreateDialog(1).show();
                }
                break;
                // 注册资料
            case 11:
                switch (keyCode) {
                    case 1024:
                        // The password is copied into NameString before any validation, so it is
                        // kept even when a check below fails.
                        igMainCanvas.gameWorld.NameString = passOne;
                        // zcName, passOne and passTwo are set only by doFinishEdit. They must have
                        // been edited before confirming, or equals() throws on null.
                        username = zcName;
                        // A length under 4 already covers the empty name.
                        if (username.equals("") || username.length() < 4) {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10101);
                            igMainCanvas.isTiShi = 2;
                            return;
                        }
                        if (passOne.equals("") || passTwo.equals("")) {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10102);
                            igMainCanvas.isTiShi = 2;
                            // Only an empty password returns to the login menu. The other failures
                            // stay on the register screen.
                            igGameStatus = 0;
                            return;
                        }
                        if (!passOne.equals(passTwo)) {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10103);
                            igMainCanvas.isTiShi = 2;
                            return;
                        }
                        String invaldWord = igMainCanvas.gameWorld.checkAndReturnUnallowedStr(username);
                        if (invaldWord != null) {
                            igMainCanvas.isTiShi = 2;
                            MainGame.gameInfo = "账号名称含有非法字符\"" + invaldWord + "\"";
                        } else {
                            loginGame(true);
                        }
                        // kuaideng is set even when the name was rejected for a forbidden word.
                        kuaideng = true;

                        break;
                    case 2048:
                    case 3072:
                        // seleteNum -1 or -2 keeps the register screen open on back.
                        if (seleteNum == -1 || seleteNum == -2) {

                        } else {
                            igGameStatus = 0;
                        }
                        break;
                    case 16384:
                        // startEdit hands this object the result through doFinishEdit. pwindex
                        // picks the field: 0 name, 1 password, anything else confirm password.
                        MIDlet.mainEditText.startEdit(6, this);
                        if (pwindex == 0) {
                            MIDlet.mainEditText.setString(zcName);
                        } else if (pwindex == 1) {
                            MIDlet.mainEditText.setString(passOne);
                        }else{
                        	MIDlet.mainEditText.setString(passTwo);
                        }
                        break;
                }
                break;
            case 13:
                switch (keyCode) {
                    case 1024:
                    	// With a live connection, the network is re-initialised under status 119
                    	// instead of logging in directly.
                    	if (!igMainCanvas.gameWorld.NameString.equals("") && !username.equals("")) {
							//验证信息内容
                    		String invaldWord = igMainCanvas.gameWorld.checkAndReturnUnallowedStr(username);
                    		if (invaldWord != null) {
                    			igMainCanvas.isTiShi = 2;
                    			MainGame.gameInfo = "发送内容含有非法字符\"" + invaldWord + "\"";
                    			return;
                    		}
                    		if (MIDlet.netManager.bConneting()) {
                    			igGameStatus = 119;
                    			kuaideng = false;
                    			igMainGame.gameReInitNet();
                    		}else{
                        		loginGame(true);
                        	}
                    		return;
                    	}else if (igMainCanvas.gameWorld.NameString.equals("") && username.equals("")){
                    		MainGame.gameInfo = "账号或密码不能为空";
                    	} else if (username.equals("")) {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10101);
                        } else {
                            MainGame.gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10102);
                        }
                        // After a failed check, focus returns to item 1 and a type 2 prompt shows.
                        seleteNum = 1;
                        igMainCanvas.isTiShi = 2;
                        break;
                    case 2048:
                    case 3072:
                        if (seleteNum == -1 || seleteNum == -2) {
                            seleteNum = 1;
                        } else {
                            igGameStatus = 0;
                            seleteNum = 1;
                        }
                        break;
                    case 16384:
                        MIDlet.mainEditText.startEdit(8, this);
                        if (pwindex == 0) {
                            MIDlet.mainEditText.setString(username);
                        } else {
                            MIDlet.mainEditText
                                    .setString(igMainCanvas.gameWorld.NameString);
                        }

                        break;
                }
                break;
            case 30:
                // Each 2048 press while the payment result is pending counts up in igGameValues.
                // The 9th press pushes it past 8 and sets Pay.retStatus to -1, so that same press
                // falls into the switch below and leaves the waiting screen even without a result.
                if(keyCode == 2048){
                    igGameValues++;
                    if(igGameValues > 8){
                        Pay.retStatus = -1;
                    }
                }
                switch (keyCode) {
                    case 1024:
                    case 2048:
                    case 16384:
                        // payType must have an entry at the current menuIndex. A purchase counts
                        // only when the result is 1 and that entry is type 2.
                        if(Pay.retStatus == 1 && payType[igMainCanvas.cutString.menuIndex] == 2){
                            payCount++;
                        }
                        // -8 marks the result as already handled. Later presses then neither count
                        // again nor change the status, and payCount grows at most once per result.
                        if(Pay.retStatus != -8){
                            Pay.retStatus = -8;
                            igGameStatus = 20;
                            igGameValues = 0;
                        }
                        break;
                }
                break;
            // Any key on this screen rebuilds the server list and switches to it.
            case 100:
                initSelectServer();
                igGameStatus = 8;
                clearSelectPlayer();
                break;
            case 126:
                // Version 2 opens the update URL, built from aid and union, on any key and stops
                // the main loop.
                if (igMainGame.version == 2) {
                    try {
                        MIDlet.platformRequest(igMainGame.updateURL + "?ud="
                                + MainGame.aid + igMainGame.union);
                    } catch (ConnectionNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MainCanvas.ifRun = false;
                    return;
                }
                switch (keyCode) {
                    case 1024:
                    case 2048:
                    case 16384:
                        // Status -44 stops the main loop. Status 20 jumps straight to screen 20.
                        // Otherwise item 2 opens registration and any other item opens login.
                        if (igMainGame.netStatus == -44) {
                            // 这个版本过老
                            // 要升级
                            MainCanvas.ifRun = false;
                            return;
                        }
                        if (igMainGame.netStatus == 20) {
                            igGameStatus = 20;
                            return;
                        }

                        if (seleteNum == 2) {
                            igGameStatus = 11;

                        } else {
                            igGameStatus = 13;
                        }
                        break;

                }
                break;
        }
    }

    @Override
    public void igKeyReleased(int key) {
    }

    @Override
    public void igPointerDragged(int x, int y) {
    	// Drags are ignored while a prompt or the upgrade animation is showing.
    	if (igMainCanvas.isTiShi > 0 || igMainCanvas.isPlayUpgradeAni) {
            return;
        }
        switch (igGameStatus) {
            case 8:
            case 100:
                // Only drags inside the centred list frame scroll the page.
                if (MainCanvas.isClick(x, y, (ScreenWidth-in_Kuang_Width)/2, (ScreenHeight-in_Kuang_Height)/2, in_Kuang_Width, in_Kuang_Height)) {
                    pageData.igPointerDragged(x, y);
                }
                break;
            case 10:
                KeyInCreateRoleDragged(x, y);
                break;
            case 1009:
                if (igMainCanvas.GAME_PLAY_status == 0
                        || igMainCanvas.GAME_PLAY_status == -128) {
                    igMainCanvas.gameFight.igPointerDragged(x, y);
                } else {
                    igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
                }
                break;
        }
        // After the status switch, every drag is also passed to the VIP panel or to the play
        // menus, whatever the status.
        if (isShowVip) {
			VipDraggedPointer(x,y);
		}else{
			igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
        	if (igMainCanvas.GAME_PLAY_status != 0) {
        		
        	}
		}
    }

    @Override
    public void igPointerPressed(int x, int y) {
    	// tempY records the press even when the upgrade animation then ignores it.
    	tempY = y;
    	if (igMainCanvas.isPlayUpgradeAni) {
            return;
        }
        switch (igGameStatus) {
            case 7:
                // Menu presses are passed on only when no overlay is open. isShowPvPModeSelect is
                // a Boolean and must be non-null here to unbox.
                if (!isShowGameTopList && !Notices.isGongGao && !m_ShowOffLineAward && !isShowHuoDongExchange
                        && !isShowVip && !isShowVipLottery && !isShowPvPModeSelect) {
                    igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                    if (igMainCanvas.GAME_PLAY_status != 0) {
                    }
                }
                break;
            case 8:
            case 100:
                pageData.igPointerPress(x, y);
                break;
            case 10:
                keyInCreateRolePressed(x, y);
                break;
            case 1009:
                if (igMainCanvas.GAME_PLAY_status == 0
                        || igMainCanvas.GAME_PLAY_status == -128) {
                    igMainCanvas.gameFight.igPointerPressed(x, y);
                } else {
                    igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
                }

                break;
        }

    }

    @Override
    public void igPointerReleased(int x, int y) {
    	if (igMainCanvas.isPlayUpgradeAni) {
            return;
        }
    	// While any prompt is shown, releases go only to the prompt buttons and never reach the
    	// status handlers below.
    	if (igMainCanvas.isTiShi > 0) {
    		if (igMainCanvas.isTiShi == 2) {
                // The close button of a type 2 prompt is tested at tsX/tsY, not at the release
                // point.
                if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(igMainCanvas.tsX, igMainCanvas.tsY,(byte)1)) {
                	if (isShowVipLottery) {
						lotteryState = 0;
					}
                }
            } else if (igMainCanvas.isTiShi == 3) {
                if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x,y,(byte)0)) {
                }else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x,y,(byte)1)) {

                }

            } else if (igMainCanvas.isTiShi == 5) {
                if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x,y,(byte)0)) {

                }

            } else if (igMainCanvas.isTiShi == 4) {
            	if (igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x,y,(byte)1)) {

				}else
                if (igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x,y,(byte)0)) {

                }
            }
            return;
        }

        switch (igGameStatus) {
		case -2:
			if (soundOpenButton.isClickButton(x, y, (byte) 0)) {
				return;
			}
			if (soundCloseButton.isClickButton(x, y, (byte) 1)) {

			}
			break;
		//剧情动画
		case 4:
			btnPlotSkip.isClickButton(x, y, (byte)0);
			break;
            case 0:
                // menu needs at least six entries. menu[2], menu[4] and menu[5] select items 1, 5
                // and 3.
                if (menu[2].isClickButton(x, y, (byte) 0)) {
                    seleteNum = 1;
                    return;
                }else if (menu[4].isClickButton(x, y, (byte) 0)) {
                    seleteNum = 5;
                    return;
                }else if (menu[5].isClickButton(x, y, (byte) 0)) {
                    seleteNum = 3;
                    return;
				}
                break;
            case 11:
                // Register fields are offset from the screen centre minus (172,107): x +141 and y
                // +41, +89, +136, each 164x35. On an 800x480 screen the first field starts at
                // (369,174).
                if (MainCanvas.isClick(x, y, ScreenWidth / 2 - 172 + 141, ScreenHeight / 2 - 107 + 41, 164, 35)) {
                    pwindex = 0;
                    this.igKeyPress(16384);
                } else if (MainCanvas.isClick(x, y, ScreenWidth / 2 - 172+ 141, ScreenHeight / 2 - 107+ 89, 164, 35)) {
                    pwindex = 1;
                    this.igKeyPress(16384);
                } else if (MainCanvas.isClick(x, y, ScreenWidth / 2 - 172+ 141, ScreenHeight / 2 - 107+ 136, 164, 35)) {
                    // The confirm-password field uses pwindex 3, which doFinishEdit stores into
                    // passTwo and igKeyPress edits through its else branch.
                    pwindex = 3;
                    this.igKeyPress(16384);
                }else if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x,y,(byte)0)) {
                }else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x,y,(byte)1)) {
                }
                break;
            case 10:
                keyInCreateRole(x,y);
                break;
            case 13:
            	// The login screen uses absolute coordinates. The two field checks are independent
            	// ifs, not else-ifs.
            	if (MainCanvas.isClick(x, y, 354, 179, 172, 37)) {
            		pwindex = 0;
            		this.igKeyPress(16384);
            	}
            	if (MainCanvas.isClick(x, y, 354, 230, 172, 37)) {
            		pwindex = 3;
            		this.igKeyPress(16384);
            	}
            	if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x,y,(byte)0)) {
                }else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x,y,(byte)1)) {
                }
                break;
            case 100:
                pageData.igPointerReleased(x, y);
                // 选人界面
                if (!pageData.hasMove() && MainCanvas.isClick(x, y, (ScreenWidth-in_Kuang_Width)/2, (ScreenHeight-in_Kuang_Height)/2, in_Kuang_Width, in_Kuang_Height)) {
                	// Role rows start 20 px below the frame top and are spaced 72 px apart, each
                	// with a 190x62 hit box. With the frame top at 100, row 2 spans y 264 to 326.
                	// The first hit sends command 3356 for that role and stops.
                	int sp_offY = (ScreenHeight - in_Kuang_Height) / 2 + 20, sp_offX = (ScreenWidth - in_Kuang_Width) / 2;
                    if(MainGame.roleId != null && MainGame.roleId.length > 0){
                    	// 选择人物
                    	for (int i = 0; i < MainGame.roleId.length; ++i) {
                    		// 点击区域
                    		if(MainCanvas.isClick(x, y, sp_offX, sp_offY, 190, 62)){
                    			MainGame.PlayerID = MainGame.roleId[i];
                    			igMainGame.gameSendCmd(3356, true);
                    			Notices.isShowTieShi = true;
                    			break;
                    		}
                    		sp_offY += 72;
                    	}
                    }
                }
                break;
            case 1009:
                if (igMainCanvas.GAME_PLAY_status == 0
                        || igMainCanvas.GAME_PLAY_status == -128) {
                    igMainCanvas.gameFight.igPointerReleased(x, y);
                } else {
                    igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);

                }

                break;
            // Release handlers run in priority order: charge panel, redeem code, push notice, PvP
            // mode, pointerPeReleased, VIP, offline award, VIP lottery, event exchange, lottery
            // button. The first one that applies consumes the release, so reordering changes which
            // overlay wins.
            case 7:
            	if (igMainCanvas.isChargeShow) {
            		igMainCanvas.pointerChargeReleased(x, y);
            		return;
				}
            	if (isShowDuihuanma) {
            		pointerDuiHuanMaReleased(x, y);
				return;
				}
            	//推送信息
            	if (igMainCanvas.isShowTuiSong() && !Notices.isShowTieShi && !Notices.isGongGao && igMainCanvas.isFristShowTng) {
            		igMainCanvas.pointerReleasedTuiSong(x, y);
            		return;
				}
                
                 if (isShowPvPModeSelect) {
                	keyInPvPModeSelect(x, y);
					return;
				}
            	if (pointerPeReleased(x, y)) {
                    return;
                }
            	
                if (isShowVip) {
					keyInVip(x,y);
					return;
				}else 
				if (m_ShowOffLineAward) {
					keyInLiXianJingYan(x, y);
					return;
				}
                 else if (isShowVipLottery) {
					keyInVipLottery(x, y);
					return;
				}
				else if (isShowHuoDongExchange) {
					keyInHuoDongExchange(x, y);
					return;
				}
				else if (lotteryCiShu > 0 && !isShowVipLottery && btnLottery.isClickButton(x, y, (byte)0)) {
					return;
				}
				
                if (igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y)) {
					return;
				}
                if (igMainCanvas.GAME_PLAY_status != 0) {
                    return;
                }

                // Chat strip at the bottom left: x strictly between 3 and ScreenWidth/2+9, y
                // strictly between ScreenHeight-43 and ScreenHeight-3. With a width of 800 that is
                // x 4 to 408.
                if(x > 3 && x < ((ScreenWidth / 2) + 3 + 6) && y > ScreenHeight - 43
                        && y < ScreenHeight - 3){
                    igMainCanvas.m_Chats.igInit();
                    igMainCanvas.GAME_PLAY_status = 60;  // 点击聊天窗口
                    break;
                }

                if (isShowGameTopList && !Notices.isGongGao && !m_ShowLingJiang && !m_ShowOffLineAward &&!isShowHuoDongExchange) {
                	igMainCanvas.topList.igPointerReleased(x, y);
                	return;
                }
               
            	if (igMainCanvas.GAME_PLAY_status != 34) {
            		if (isOpenHuoDongExchange) {
            			if (!isShowHuoDongExchange) {
							exchangeMainButton.isClickButton(x, y,(byte)2);
						}
					}
            		// btnVip is tested only when lotteryCiShu is 0 or less. Otherwise the lottery
            		// check above handles the release, so at most one of the two is consulted.
            		if (lotteryCiShu <= 0 && !isShowVip ) {
            			if(btnVip.isClickButton(x, y, (byte)0)){
            				return;
            			}
					}
            		if(xunbaoButton.isClickButton(x, y, (byte)0)){
    					return;
    				}
            		if(huodongButton.isClickButton(x, y, (byte)0)){
    					return;
    				}
            		for (int i = 0; i < mainButtons.size(); i++) {
						if (mainButtons.get(i).isClickButton(x, y, (byte)0)) {
							return;
						}
					}
					// The exit button is tried last, after every other button has declined the
					// release.
					mainExitButton.isClickButton(x, y,(byte)1);
				}
                break;
            case 8:
                pageData.igPointerReleased(x, y);
                if (!(pageData.hasMove())) {
                    for (int i = 0; i < searchServerBn.length; i++) {
                        if ( searchServerBn[i].isClickButton(x, y, (byte) 0)) {
                            return;
                        }
                    }
                }
                break;
        }

    }

    @Override
    public void doFinishEdit(String outStr) {
        switch (igGameStatus) {
            case 10:
                createName = outStr;
                // The start button reaches state 3 only after the role name is non-empty and free
                // of forbidden words. A rejected name is cleared.
                if (createName.equals("")) {
                    MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10104);
                    igMainCanvas.isTiShi = 2;
                    btnStartGame.setButtonState(0);
                    return;
                }
                String invaldWord = igMainCanvas.gameWorld.checkAndReturnUnallowedStr(createName);
                if (invaldWord != null) {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10105) +"\"" + invaldWord + "\"";
                    createName = "";
                    btnStartGame.setButtonState(0);
                    return;
                }
                btnStartGame.setButtonState(3);
                return;
            case 11:
            	switch (pwindex) {
				case 0:
					zcName = outStr;
					return;
				case 1:
					passOne = outStr;
					return;
				case 3:
					passTwo = outStr;
					return;
				default:
					break;
				}
            	break;
            case 13:
                switch (pwindex) {
                case 0:
                    username = outStr;
                    return;
                case 3:
                    igMainCanvas.gameWorld.NameString = outStr;
                    return;
                default:
                    break;
                }
                break;
            default:
            	// The redeem code takes precedence over the charge amount when both panels are
            	// flagged.
            	if (isShowDuihuanma) {
            		DuiHuanMa = outStr;
            		return;
				}
            	if (igMainCanvas.isChargeShow) {
            		String tmp = outStr;
					// Only the characters 0-9 pass, so signs and empty input are rejected and
					// "007" becomes 7. The loop does not bound the length, so a value above
					// 2147483647 makes Integer.parseInt throw NumberFormatException here.
					boolean fail = tmp.length() == 0;
					for (int i = 0; i < tmp.length(); i++) {
						if (tmp.charAt(i) < '0' || tmp.charAt(i) > '9') {
							fail = true;
							break;
						}
					}
					if (fail) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10090);
					}else{
						int tmp2 = Integer.parseInt(tmp);
						igMainCanvas.chargeMoneyNumber = tmp2;
					}
            		return;
				}
                break;
        }
    }

    @Override
    public void sendCmd() {
    }
}
