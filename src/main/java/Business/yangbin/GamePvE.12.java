package Business.yangbin;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * PvE副本
 **/
public class GamePvE extends ICanvas implements MenuExitNotify {

    // 副本状态
    public byte fuBenState;
    // 副本类型
    public byte fuBenType = 0;
    //玩家当前完成情况
    public byte[] QuestComplated_6103;

    /**
     * Every non-trivial method here dereferences this field, so it must be set before any of them
     * is called.
     */
    private MainCanvas igMainCanvas;


    /**
     * @description: 设置新手引导动画（手指位置与提示文字），引导进行中返回1，否则返回0
     */
    public int SetNewGuildHand() {
        // The tip is cleared on every call, so any step below that sets no text shows no tip. Only
        // the current step's text survives to the caller.
        igMainCanvas.m_MissionTipsStr = null;
        // Each case tests its steps with separate ifs, not else-if. A step changed inside a case
        // is handled again later in the same call, so the hand lands on the new step's position in
        // the same frame.
        switch (igMainCanvas.m_NewGuildID) {
            case 2: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 175;
                    igMainCanvas.hand_y = 300;
                    igMainCanvas.m_MissionTipsStr = "完成任务有丰厚奖励哦~";

                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 175;
                    igMainCanvas.hand_y = 300;
                    igMainCanvas.m_MissionTipsStr = "交任务后有丰厚奖励哦";

                }
                // Runs after the step checks and overrides only the hand position, not the tip
                // text. When the array is not null, it must hold at least 2 entries.
                if (QuestComplated_6103 != null && QuestComplated_6103[1] == 2) {

                    igMainCanvas.hand_x = 175;
                    igMainCanvas.hand_y = 300;
                }

            }
            break;
            case 3: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                    igMainCanvas.m_MissionTipsStr = "没用的装备可以用来强化哦";
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 50;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 70;
                    igMainCanvas.hand_y = 290;
                }

                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 495;
                    igMainCanvas.hand_y = 415;
                    igMainCanvas.m_MissionTipsStr = "强化可以提升装备的品质哦";
                }

                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 165;
                    igMainCanvas.m_MissionTipsStr = "选择一件装备";
                }
                if (igMainCanvas.m_NewGuildStep == 5) {
                    igMainCanvas.hand_x = 255;
                    igMainCanvas.hand_y = 190;
                }
                if (igMainCanvas.m_NewGuildStep == 6) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 410;
                }
                if (igMainCanvas.m_NewGuildStep == 7) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 260;
                }

            }
            break;
            case 4: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 725;
                    igMainCanvas.hand_y = 75;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        // When the status is 0, step 0 jumps to 3. Step 3 then runs below in this
                        // call and puts the hand at 180,415 with its tip. Steps 1 and 2 are
                        // skipped.
                        igMainCanvas.m_NewGuildStep = 3;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                    igMainCanvas.m_MissionTipsStr = "试试强化后的威力吧~";
                }
                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                }
            }
            break;
            case 5: {

                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                    igMainCanvas.m_MissionTipsStr = "有了魔晶石我们就可以精炼装备了";
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 50;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 70;
                    igMainCanvas.hand_y = 290;
                }
                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 310;
                    igMainCanvas.hand_y = 415;
                }

                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 335;
                    igMainCanvas.m_MissionTipsStr = "精炼等级越高，属性越强哦~";
                }
            }
            break;
            case 6: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 725;
                    igMainCanvas.hand_y = 75;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        // Jumps to step 2, which runs next in this call. Because the status is 0
                        // and not 34, step 2 points the hand at 750,430 rather than moving on to
                        // step 3.
                        igMainCanvas.m_NewGuildStep = 2;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    // Status 34 moves on to step 3 in this call, so the hand goes to 290,430 and
                    // never to 750,430.
                    if (igMainCanvas.GAME_PLAY_status == 34) {
                        igMainCanvas.m_NewGuildStep = 3;
                    } else {
                        igMainCanvas.hand_x = 750;
                        igMainCanvas.hand_y = 430;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 290;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 210;
                }
                if (igMainCanvas.m_NewGuildStep == 5) {
                    igMainCanvas.hand_x = 550;
                    igMainCanvas.hand_y = 150;
                }
                if (igMainCanvas.m_NewGuildStep == 6) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }

                if (igMainCanvas.m_NewGuildStep == 7) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 8) {
                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                    igMainCanvas.m_MissionTipsStr = "做任务升级是很快的~";
                }
                if (igMainCanvas.m_NewGuildStep == 9) {

                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                }

                // Overrides the hand position of whatever step ran above and keeps its tip. When
                // the array is not null, it must hold at least 4 entries.
                if (QuestComplated_6103 != null && QuestComplated_6103[3] == 2) {
                    igMainCanvas.hand_x = 180;
                    igMainCanvas.hand_y = 415;
                }

            }
            break;
            case 7: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    if (igMainCanvas.isTiShi == 5 && MainGame.gameInfo != null) {
                        igMainCanvas.hand_x = 400;
                        igMainCanvas.hand_y = 340;
                    } else {
                        // Without tip state 5 and game info, step 0 is skipped. Step 1 then runs
                        // in the same call and may jump again to step 3 if the status is 78.
                        igMainCanvas.m_NewGuildStep = 1;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                    if (igMainCanvas.GAME_PLAY_status == 78) {
                        igMainCanvas.m_NewGuildStep = 3;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 375;
                    igMainCanvas.hand_y = 440;
                }
                if (igMainCanvas.m_NewGuildStep == 3) {

                    igMainCanvas.hand_x = 95;
                    igMainCanvas.hand_y = 295;
                    igMainCanvas.m_MissionTipsStr = "来学习新技能吧！";
                }
                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 400;
                    igMainCanvas.hand_y = 425;
                }
                if (igMainCanvas.m_NewGuildStep == 5) {
                    igMainCanvas.hand_x = 50;
                    igMainCanvas.hand_y = 430;
                    igMainCanvas.m_MissionTipsStr = "拖动刚学习的技能到技能序列中~";
                    igMainCanvas.isShow_Donghua = false;
                    // Returns early with the animation flag off. This skips the tip-state-2
                    // override and the final guide-ID check below.
                    return 1;
                }
                if (igMainCanvas.m_NewGuildStep == 6) {
                    igMainCanvas.hand_x = 445;
                    igMainCanvas.hand_y = 380;
                    igMainCanvas.m_MissionTipsStr = "保存之后就可以在战斗中使用了";
                }
            }
            break;
            case 8: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        // Moves to step 1 in this call. Status 0 cannot also be 34, so one call
                        // never gets past step 1.
                        igMainCanvas.m_NewGuildStep = 1;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                    if (igMainCanvas.GAME_PLAY_status == 34) {
                        igMainCanvas.m_NewGuildStep = 2;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 290;
                    igMainCanvas.hand_y = 430;
                }
                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 680;
                    igMainCanvas.hand_y = 215;
                }
            }
            break;
            case 9: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 550;
                    igMainCanvas.hand_y = 150;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        // Step 0 jumps to 3 when the status is 0, so step 3's hand position and
                        // tip apply in the same call.
                        igMainCanvas.m_NewGuildStep = 3;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }

                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 510;
                    igMainCanvas.hand_y = 410;
                    igMainCanvas.m_MissionTipsStr = "考验你的时候到了！";
                }

                if (igMainCanvas.m_NewGuildStep == 4) {

                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 5) {

                    igMainCanvas.hand_x = 290;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 6) {

                    igMainCanvas.hand_x = 680;
                    igMainCanvas.hand_y = 215;
                }

            }
            break;

            case 10: {
                if (igMainCanvas.m_NewGuildStep == 0) {
                    igMainCanvas.hand_x = 550;
                    igMainCanvas.hand_y = 150;
                    if (igMainCanvas.GAME_PLAY_status == 0) {
                        // Step 0 jumps to 4 when the status is 0, so step 4's hand position
                        // applies in the same call.
                        igMainCanvas.m_NewGuildStep = 4;
                    }
                }
                if (igMainCanvas.m_NewGuildStep == 1) {
                    igMainCanvas.hand_x = 710;
                    igMainCanvas.hand_y = 445;
                }

                if (igMainCanvas.m_NewGuildStep == 2) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 430;
                }

                if (igMainCanvas.m_NewGuildStep == 3) {
                    igMainCanvas.hand_x = 750;
                    igMainCanvas.hand_y = 50;
                    igMainCanvas.m_MissionTipsStr = "可以去新的地下城冒险了！";
                }

                if (igMainCanvas.m_NewGuildStep == 4) {
                    igMainCanvas.hand_x = 175;
                    igMainCanvas.hand_y = 180;
                }

            }
            break;
            case 11: {
                // Guide 11 ends the guide by resetting the ID to 0. It returns before the
                // animation flag is set, so the flag keeps its last value.
                igMainCanvas.m_NewGuildID = 0;
                return 0;
            }
        }

        // Applies after every guide case, including IDs with no case. It moves the hand to 530,130
        // and removes any tip the step set.
        if (igMainCanvas.isTiShi == 2 && MainGame.gameInfo != null) {
            igMainCanvas.hand_x = 530;
            igMainCanvas.hand_y = 130;
            igMainCanvas.m_MissionTipsStr = null;
        }

        // Any nonzero ID, even one with no case above, turns the animation on and returns 1. Only
        // ID 0 returns 0.
        if (igMainCanvas.m_NewGuildID == 0) {
            igMainCanvas.isShow_Donghua = false;
            return 0;
        } else {
            igMainCanvas.isShow_Donghua = true;
            return 1;
        }
    }

    @Override
    public void sendCmd() {
    }

    @Override
    public void igKeyPress(int keyCode) {
    }

    @Override
    public void igKeyReleased(int keyCode) {
    }

    public void setFuBenState(byte fuBenState) {
        this.fuBenState = fuBenState;
    }

    public byte getFuBenState() {
        return fuBenState;
    }

    public void setFuBenType(byte fuBenType) {
        this.fuBenType = fuBenType;
    }

    public byte getFuBenType() {
        return fuBenType;
    }

    @Override
    public void notifyMenuExit() {
        // On menu exit, the play screen's right-command flag is cleared.
        igMainCanvas.gamePlaying.GameRightCMD_Num = false;
    }

    @Override
    public boolean readData(int dataType, DataInputStream dis)
            throws java.io.IOException {

        // 聊天界面或读取私聊时交给聊天模块处理
        if (igMainCanvas.GAME_PLAY_status == 60 || igMainCanvas.friendList.isReadSiLiao()) {
            // The chat module's result is returned as is. Returning false below means this screen
            // handles no other data type.
            return igMainCanvas.m_Chats.readData(dataType, dis);
        }

        return false;
    }

    @Override
    public boolean writeData(int dataType, DataOutputStream dos)
            throws java.io.IOException {
        // 仅在聊天界面时交给聊天模块处理
        if (igMainCanvas.GAME_PLAY_status == 60) {
            // Writing goes to chat only on the chat screen, even while private messages are being
            // read. In every other state nothing is written and false is returned.
            return igMainCanvas.m_Chats.writeData(dataType, dos);
        }

        return false;
    }

}
