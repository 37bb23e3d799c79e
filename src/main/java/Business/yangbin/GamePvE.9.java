package Business.yangbin;

import Business.Button;
import Business.GameIcon;
import Business.ICanvas;
import Business.IEquip;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;
import Business.utils.ImageUtil;

import com.sdk.downjoy.R;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GamePvE extends ICanvas implements MenuExitNotify
{
    private Button closeFuben;

    // 扫荡按钮
    public Button[][] fuBenSaoDangBns;
    public int[][] fuBenNeedSp;
    public int cleanOutDungeons;// 扫荡的副本
    public int cleanOutCount;// 可扫荡的次数

    private Image goodsBack;// 物品图标背景
    
	public String[][] fuBenName;//节日副本不一样

	public byte[][] fubenIsLock;
	
	public String[][] fubenLockStr;
	
	public int[][] fuBenID;

	//节日副本
	public int jieRiFuBenNum;
	public String[] jieRiFuBenLockStr;
	public byte[] jieRiFuBenIsLock;
	public int[] jieRiFuBenID;
	public int jieRiFuBenMengHuanBiNums; //进入节日副本需要的梦幻币

    //副本难度选择按钮
    private Button[] fuBenTypeButton;
	private int curSelectLevel = 0;
	
	public byte curFubenType = 0;

    public boolean isInfuben = true;//在副本里
    
	public String fubenStr = null;
	
	public int[] taskThePlotId;
	
	private int currentTask = 0;
	
	public Button[] taskBtn;

	public Button tiaoZhanBn;//副本的挑战按钮
    
	public int[] fubenCountPerPage;//每页显示的副本数
	
	public int curSelectFuBenId = 0;
	
	public int step = 0;
	
	private int taskEnemyAniX = 140;
	private int taskEnemyAniY = 272;
	
	private int taskEnemyAniOffX = 140;
	
	public boolean isShowPlot = false;
	
	 // NPC副本PK怪
    public byte PvEFightType = 10;
    // NPC副本PK分支
    public byte PvEFightType_1 = -1;
    
    public int PvEFuBenID = 1001;//pve副本ID
    
    public boolean pvediantitiaozhan = false;
    
    public byte isInPvE = -1;
    
    public boolean isReceive6101Ok = false;
 
    public byte pveTiShiType = -1;
    
    public byte pve_zhiliaochenggong = -1;
    
    public boolean pve_zhiliaook = false;
    
    public byte pveMengHuanZhuFuType = -1;
      
	private byte controlFuben = 0;

    private MainCanvas igMainCanvas;

    private MainGame igMainGame;
    
    private void keyInFuBenSelect(int xpress_, int ypress_)
    {
        // 扫荡界面下的点击处理
        if (showSaoDang){
            sdPointerReleased(xpress_, ypress_);
            return;
        }
        // 节日副本
        if (getFuBenType() == 1)
        {
            igMainCanvas.gamePlaying.igPointerReleasedAllMenu(xpress_, ypress_);
            if (igMainCanvas.GAME_PLAY_status != 0)
            {
                return;
            }

            //点击左下角的聊天框
            if (xpress_ > 3 && xpress_ < ScreenWidth / 2 + 3 - 60 && ypress_ > ScreenHeight - 43 && ypress_ < ScreenHeight - 3)
            {
                igMainCanvas.m_Chats.igInit();
                igMainCanvas.GAME_PLAY_status = 60;
            }

            closeFuben.isClickButton(xpress_, ypress_, (byte) 1);
        }
        else
        {
            // 新手任务28进行中时不响应
            if (!igMainCanvas.isShowNewMission || igMainCanvas.current_mission_ID != 28)
            {
                igMainCanvas.gamePlaying.igPointerReleasedAllMenu(xpress_, ypress_);
                if (igMainCanvas.GAME_PLAY_status != 0)
                {
                    return;
                }
                //点击聊天区域，点击聊天消息
                if (xpress_ > 3 && xpress_ < ScreenWidth / 2 + 3 + 6 && ypress_ > ScreenHeight - 43 && ypress_ < ScreenHeight - 3)
                {
                    //聊天
                    igMainCanvas.m_Chats.igInit();
                    igMainCanvas.GAME_PLAY_status = 60;
                }

                closeFuben.isClickButton(xpress_, ypress_, (byte) 1);
            }
        }

        // Everything below runs only when SamePoint() holds. The menu, chat and close handling
        // above runs regardless.
        if (!SamePoint())
        {
            return;
        }

        // While new-player mission 28 is shown, normal dungeons cannot be selected. Festival
        // dungeons are exempt.
        if (getFuBenType() != 1 && igMainCanvas.isShowNewMission && (igMainCanvas.current_mission_ID == 28))
        {
            return;
        }

        //副本难度选择
        for (int i = 0; i < fuBenTypeButton.length; i++)
        {
            // If more than one button reports a click, the last index wins.
            if (fuBenTypeButton[i].isClickButton(xpress_, ypress_, (byte) 0))
            {
                curSelectLevel = i;
            }
        }

        //只处理副本列表区域内的点击
        if (!MainCanvas.isClick(xpress_, ypress_, 70, 130, 730, 224) || !SamePoint())
        {
            return;
        }

        // The festival branch always returns. The sweep buttons and the 6103 request apply only to
        // normal dungeon types.
        if (getFuBenType() == 1)
        {
            curSelectFuBenId = getFuBenId(xpress_, ypress_, true);//节日副本得特别处理
            if (curSelectFuBenId != -1)
            {
            	// Festival list indices run from 0 to jieRiFuBenNum - 1; with 3 festival dungeons,
            	// index 3 returns here before jieRiFuBenIsLock or jieRiFuBenID is read.
            	if(jieRiFuBenNum < curSelectFuBenId+1){
        			// 如果超出 直接退出
            		return;
        		}
                if (jieRiFuBenIsLock[curSelectFuBenId] == 1)
                {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = jieRiFuBenLockStr[curSelectFuBenId];
                    pveTiShiType = 5;
                    return;
                }
                else
                {

                    int fubenId = jieRiFuBenID[curSelectFuBenId];
                    PvEFuBenID = fubenId;
                    // Festival ids go under "jierifubenid" and normal ids under "fubenid". This
                    // branch neither sends 6103 nor clears isInfuben.
                    igMainGame.mgHasttable.put("jierifubenid", (PvEFuBenID + ""));

                    fubenDataComplated = false;
                }
            }
            return;
        }

        // 点击扫荡按钮
        for (int i = 0; i < fubenCountPerPage[curFubenType]; i++)
        {
            if (fuBenSaoDangBns[curFubenType][i].isClickButton(xpress_, ypress_, (byte) 0))
            {
                cleanOutDungeons = fuBenID[curFubenType][i];
                // Integer division gives the number of whole sweeps the current SP pays for, e.g.
                // 25 SP at 10 per run gives 2. Each fuBenNeedSp entry must be nonzero, since
                // dividing by zero throws.
                cleanOutCount = igMainGame.ogMember.meSP / fuBenNeedSp[curFubenType][i];
                selectFubenNeedSp = fuBenNeedSp[curFubenType][i];// 设置消耗的精力
                sdSelectFubenIndex = i;
                return;
            }
        }

        // 选择副本
        curSelectFuBenId = getFuBenId(xpress_, ypress_, false);
        // The bound is the fuBenID row, so the fubenIsLock, fubenLockStr and fuBenName rows must
        // be at least as long.
        if (curSelectFuBenId != -1 && curSelectFuBenId < fuBenID[curFubenType].length)
        {
            if (fubenIsLock[curFubenType][curSelectFuBenId] == 1)
            {
                igMainCanvas.isTiShi = 2;
                MainGame.gameInfo = fubenLockStr[curFubenType][curSelectFuBenId];
                pveTiShiType = 5;
                return;
            }

            int fubenId = fuBenID[curFubenType][curSelectFuBenId];
            PvEFuBenID = fubenId;
            igMainGame.mgHasttable.put("fubenid", (fubenId + ""));
            fubenStr = fuBenName[curFubenType][curSelectFuBenId];
            fubenDataComplated = false;
            isInfuben = false;
            igMainGame.gameSendCmd(6103, true);
            // A plain selection also sets cleanOutDungeons, so it always holds the last dungeon
            // picked or swept.
            cleanOutDungeons = fuBenID[curFubenType][curSelectFuBenId];
        }
    }
    
    private void keyInFuBenContent(int xpress_, int ypress_)
    {
        if (isShowPlot)//在观看战前副本剧情
        {
            // Each click moves the plot on by one entry, and step never goes past
            // taskThePlotId.length.
            if(step < taskThePlotId.length)
            {
                step ++;
            }
            
        }
        else
        {
            // While isInPvE is not 0 and isCWShengJi is 0, the dialog buttons take the click and
            // nothing below runs.
            if(isInPvE != 0 && igMainCanvas.pet.isCWShengJi == 0)
            {
                if (igMainCanvas.pet.isCWLianGu)
                {
                    //确认按钮
                    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(xpress_, ypress_, (byte) 0))
                    {

                    }
                    //取消按钮
                    else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(xpress_, ypress_, (byte) 1))
                    {
                    }
                }
                else
                {

                    //确认按钮
                    if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(xpress_, ypress_, (byte) 0))
                    {

                    }
                    //取消按钮
                    else if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(xpress_, ypress_, (byte) 1))
                    {

                    }
                }
                return;
            }
            
            // 点击梦幻列表页，人物头像处理
            if (getFuBenType() == 1)
            {
                if (igMainCanvas.GAME_PLAY_status != 0)
                {
                    igMainCanvas.gamePlaying.igPointerReleasedAllMenu(xpress_, ypress_);

                }
                else
                {
                    if (igMainCanvas.eDiningBn.isClickButton(xpress_, ypress_, (byte) 0))
                    {
                        return;
                    }
                    //如果点击到头像，显示玩家信息
                    if (MainCanvas.isClick(xpress_, ypress_, 0, 0, 100, 100) && MainCanvas.SamePoint())
                    {
                        igMainCanvas.playerProps.igInit();
                        igMainCanvas.isClickRoleHead = true;
    
                        // 请求角色信息
                        igMainGame.gameSendCmd(3063, true);
                    }
                }
                // Stops when ts_type is 9 or a menu status is active, even after the head or menu
                // click above.
                if (igMainCanvas.ts_type == 9 || igMainCanvas.GAME_PLAY_status != 0)
                {
                    return;
                }

                // Closing sends 6102 and resets both scroll offsets and the blessing type so the
                // next open starts fresh.
                if (closeFuben.isClickButton(xpress_, ypress_, (byte) 1))
                {
                    fubenDataComplated = false;
                    igMainGame.gameSendCmd(6102, true);

                    QuestAwardMoveY = 0;
                    QuestDescriptMoveY = 0;
                    pveMengHuanZhuFuType = -1;
                    closeFuben.clickFinish();


                    return;
                }
            }
            else
            {
                // 新手任务28进行中时不响应
                if (!igMainCanvas.isShowNewMission || igMainCanvas.current_mission_ID != 28)
                {
                    igMainCanvas.gamePlaying.igPointerReleasedAllMenu(xpress_, ypress_);
                    if (igMainCanvas.ts_type == 9 || igMainCanvas.GAME_PLAY_status != 0)
                    {
                        return;
                    }

                    closeFuben.isClickButton(xpress_, ypress_, (byte) 1);
                }
            }
            
            if(tiaoZhanBn.isClickButton(xpress_, ypress_, (byte) 0))
            {
            	//点击按钮以后清除按钮点击状态
            	tiaoZhanBn.clickFinish();
            	
            	// The button state is already cleared when mission 28 blocks the challenge, so the
            	// click is not kept.
            	if(getFuBenType() != 1
                	&& igMainCanvas.isShowNewMission && (igMainCanvas.current_mission_ID == 28))
                {
                	return;
                }

            	pvediantitiaozhan = true;
            
            	PvEFightType = 10;
            	// PvEFightType_1 copies the value just reset to 10, not any earlier branch.
            	PvEFightType_1 = PvEFightType;
            	isReceive6101Ok = false;
            	pve_zhiliaochenggong = -1;
            	pve_zhiliaook = false;
            	
            	if(getFuBenType() == 1)//节日副本得判断梦幻币够不够
                {
                	// A festival dungeon that costs coins only shows the confirm prompt (isTiShi
                	// 3, pveTiShiType 10) and does not send 3601 here. A cost of 0 enters at once.
                	if (jieRiFuBenMengHuanBiNums > 0)
                    {
                    	igMainCanvas.isTiShi = 3;
                        MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10305)+jieRiFuBenMengHuanBiNums+MIDlet.getStringInfo(R.string.STRID_10100)+MIDlet.getStringInfo(R.string.STRID_10306);
                        pveTiShiType = 10;
                        return;
                    }
                    else
                    {
                        // Setting isInPvE to 0 also lets later clicks pass the dialog gate at the
                        // top of this branch.
                        isInPvE = 0;//说明pve
                        igMainCanvas.gameFight.fristEnterFightFlag = 1;
                        igMainGame.gameSendCmd(3601, true);//进入boss战吧
                    }
                }
                else
                {
                	isInPvE = 0;//说明pve
                    igMainCanvas.gameFight.fristEnterFightFlag = 1;
                    igMainGame.gameSendCmd(3601, true);//进入boss战吧
                }
            	return;
            }

            //点击任务按钮
            for (int i = 0; i < taskBtn.length; i++)
            {
            	// Hit box for enemy i: x = 140 + 140*i + taskItemMoveX - 60 and y = 272 - 150,
            	// e.g. i = 1 with no scroll gives x 220, y 122. The first match wins.
            	if (MainCanvas.isClick(xpress_, ypress_, 
                    		taskEnemyAniX + taskEnemyAniOffX * i + taskItemMoveX - 60, 
                    		taskEnemyAniY - 150, 
                    		120, 
                    		160))
                {
                    currentTask = i;
                    break;
                }
			}
            
            if(controlFuben == 0)
            {
	            for (int i = 0; i < taskBtn.length; i++) 
	            {
	            	if(taskBtn[i].getVisible())
	            	{
	            		taskBtn[i].isClickButton(xpress_, ypress_, (byte) 0);
	            	}
				}
            }
            
          //点击左下角的聊天框
          if (xpress_ > 3 && xpress_ < ScreenWidth / 2 + 3 - 60 && ypress_ > ScreenHeight - 43 && ypress_ < ScreenHeight - 3)
          {
              //聊天
              igMainCanvas.m_Chats.igInit();
              igMainCanvas.GAME_PLAY_status = 60;
          }
        }

    }
    
    /**
     * Draws nothing unless both arrays are non-null. An empty drewards still draws the rewards row
     * without the second label.
     */
    private void drawQuestReward(Graphics g_, int x_, int y_,IEquip[] rewards,IEquip[] drewards)
    {
        int temp_offsety = 20;
        int  temp_left_offsetx = 4;
        // Drawing starts 4 px right of x_, and each label is followed by a 3 px gap.
        int temp_right_offsetx = x_ + temp_left_offsetx;
        int i = 0;
        int offsetbkgy = 7;
         
        if(rewards != null && drewards != null) 
        {
            g_.getFontSize();
            g_.getColor();
            String top_left = "您将获得:";
            String top_right = "有机率获得:";
            
            g_.setFontSize(16);
            
           g_.drawDepictRimFont(top_left, temp_right_offsetx, y_ + temp_offsety, 0xffffff, 0, 16, 20);
           temp_right_offsetx = temp_right_offsetx + g_.getFont().stringWidth(top_left)+3;
            
            // Items sit 140 px apart, so with 2 rewards the "有机率获得" group starts 280 px after the
            // first item.
            int w_dis = 140;
            for(i = 0;i < rewards.length;i++)
            {
                IEquip pl = rewards[i];

                //绘制背景
                g_.drawImage(ImageUtil.zoomIMG(goodsBack,0.8f), w_dis * i + temp_right_offsetx, y_ + offsetbkgy, Graphics.TOP | Graphics.LEFT);
                //绘制头像
                g_.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(pl.ImageID),0.8f), w_dis * i + temp_right_offsetx + 21,  y_ + offsetbkgy + 20, Graphics.HCENTER | Graphics.VCENTER);

                //绘制名称
                igMainCanvas.newCutString.drawRowText(g_, pl.EquipName + "*" + pl.EquipNum, 14, w_dis * i + temp_right_offsetx + 50, y_ + temp_offsety , 100,50,20, 0xffffff, 0);
            }
           
           if(drewards.length > 0)
           {
               temp_right_offsetx = temp_right_offsetx+rewards.length*w_dis;
               
               //画另一条信息
               g_.drawDepictRimFont(top_right, temp_right_offsetx, y_ + temp_offsety, 0xffffff, 0, 16, 20);
               temp_right_offsetx = temp_right_offsetx + g_.getFont().stringWidth(top_right) + 3;
              for(int j = 0;j < drewards.length;j++)
              {
                  IEquip pl = drewards[j];

                  //绘制背景
                  g_.drawImage(ImageUtil.zoomIMG(goodsBack,0.8f), w_dis * j + temp_right_offsetx, y_ + offsetbkgy, Graphics.TOP | Graphics.LEFT);
                  
                  //绘制头像
                  g_.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(pl.ImageID),0.8f), w_dis * j + temp_right_offsetx + 21,  y_ + offsetbkgy + 20, Graphics.HCENTER | Graphics.VCENTER);

                  //绘制名称
                  igMainCanvas.newCutString.drawRowText(g_, pl.EquipName + "*" + pl.EquipNum, 14, w_dis * j + temp_right_offsetx + 50, y_ + temp_offsety , 100,50,20, 0xffffff, 0);
              }
           }
          
        } 
    }
    
    private int taskItemMoveX = 0;
    
    // 是否显示扫荡界面
    public boolean showSaoDang = false;
    
    // 扫荡所选副本消耗的精力
    public int selectFubenNeedSp = 0;
    
    public boolean fubenDataComplated = false;
    
    private int sdSelectFubenIndex = 0;
    
    private int QuestDescriptMoveY = 0;
    
    private int QuestAwardMoveY = 0;
    

}
