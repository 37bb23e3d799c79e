package Business;
import Sdk.net.NetHandler;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.midlet.log;

/**
 * Handles network replies for the game, parsing them into the state held by theCanvas.
 */
public final class MainGame implements NetHandler {
    /**
     * Static, so the last message stored is shared by every MainGame instance.
     */
    public static String gameInfo;
    /**
     * Request parameters are placed here before gameSendCmd, as in the -6 branch of cmd3601.
     */
    public Hashtable<String, String> mgHasttable;
    /**
     * Starts at -1, and each reply overwrites it with the status byte read first.
     */
    public byte netStatus = -1;
    public MainCanvas theCanvas;


    /**
     * Parses the fight reply. The stream has no field markers, so every read must stay in this
     * exact order and be gated by the same conditions. One extra or missing read shifts every
     * field after it, and an early end of stream throws EOFException partway through, leaving
     * gameFight partly updated.
     */
    private void cmd3601(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            this.theCanvas.gameFight.fightTypeToClient = input.readByte();
            this.theCanvas.gameFight.selfAttachPlayerId = input.readInt();
            byte selfFightTeamLength = input.readByte();
            // Cleared before refilling so entries from an earlier fight do not remain.
            this.theCanvas.gameFight.selfFightTeam.removeAllElements();
            int i = 0;
            // The count is a signed byte. A negative value runs no iterations, and any count above
            // 127 arrives negative.
            while (i < selfFightTeamLength) {
                FightTeam ft = new FightTeam();
                ft.isHas = input.readByte();
                // Empty slots, with isHas not 1, carry no further fields but are still added,
                // which keeps slot positions matching the server's order.
                if (ft.isHas == 1) {
                    ft.headFileName = input.readUTF();
                    // Builds a resource path from the name, for example "h1" becomes "/h1.png".
                    ft.head = InitIMG.createImage(new StringBuilder("/").append(ft.headFileName).append(
                            ".png").toString());
                    ft.level = input.readInt();
                    ft.state = input.readByte();
                    ft.type = input.readByte();
                    ft.ID = input.readInt();
                }
                this.theCanvas.gameFight.selfFightTeam.add(ft);
                i++;
            }
            this.theCanvas.gameFight.otherSideAttachPlayerId = input.readInt();
            byte otherSideFightTeamLength = input.readByte();
            this.theCanvas.gameFight.otherSideFightTeam.removeAllElements();
            i = 0;
            while (i < otherSideFightTeamLength) {
                FightTeam ft = new FightTeam();
                ft.isHas = input.readByte();
                if (ft.isHas == 1) {
                    ft.headFileName = input.readUTF();
                    ft.head = InitIMG.createImage(new StringBuilder("/").append(ft.headFileName).append(".png").toString());
                    ft.level = input.readInt();
                    ft.state = input.readByte();
                    ft.type = input.readByte();
                    ft.ID = input.readInt();
                }
                this.theCanvas.gameFight.otherSideFightTeam.add(ft);
                i++;
            }
            // Only cleared here. Both buff lists are refilled later, after the equipment and skip
            // fields have been read.
            this.theCanvas.gameFight.selfBuffIcon.clear();
            this.theCanvas.gameFight.otherSideBuffIcon.clear();
            this.theCanvas.gameFight.selfType = input.readByte();
            this.theCanvas.gameFight.selfId = input.readInt();
            this.theCanvas.gameFight.selfName = input.readUTF();
            this.theCanvas.gameFight.selfJob = input.readByte();
            this.theCanvas.gameFight.selfVipLevel = input.readInt();
            this.theCanvas.gameFight.selfAniFileName = input.readUTF();
            log.i("selfAniFileName=====>>>>>>>>>", this.theCanvas.gameFight.selfAniFileName);
            this.theCanvas.gameFight.selfVipEffectAniFileName = input.readUTF();
            this.theCanvas.gameFight.selfSex = input.readByte();
            this.theCanvas.gameFight.selfCurHP = input.readInt();
            this.theCanvas.gameFight.selfMaxHP = input.readInt();
            this.theCanvas.gameFight.selfCurSP = input.readInt();
            this.theCanvas.gameFight.selfMaxSP = input.readInt();
            // A fresh Vector replaces the old one rather than clearing it, so any other holder of
            // the old reference keeps the old skill list.
            this.theCanvas.gameFight.selfSkillIcon = null;
            this.theCanvas.gameFight.selfSkillIcon = new Vector();
            // An int count. A negative value gives zero iterations.
            this.theCanvas.gameFight.selfSkillIconNum = input.readInt();
            i = 0;
            while (i < this.theCanvas.gameFight.selfSkillIconNum) {
                FightSkillData selfSkillIcon = new FightSkillData();
                selfSkillIcon.id = input.readInt();
                selfSkillIcon.skillIconFileName = input.readUTF();
                GameIcon.addGoodsIcon(selfSkillIcon.skillIconFileName);
                this.theCanvas.gameFight.selfSkillIcon.add(selfSkillIcon);
                i++;
            }
            // A short count, unlike the byte and int counts used elsewhere in this packet.
            short selfEquipCount = input.readShort();
            this.theCanvas.gameFight.selfEquips.removeAllElements();
            i = 0;
            while (i < selfEquipCount) {
                IEquip equip = new IEquip();
                equip.EquipFightPosIndex = input.readByte();
                equip.ImageID = input.readUTF();
                equip.EquipType = input.readByte();
                GameIcon.addGoodsIcon(equip.ImageID);
                equip.equipQuality = input.readByte();
                this.theCanvas.gameFight.selfEquips.addElement(equip);
                i++;
            }

            this.theCanvas.gameFight.selfChangeEquipFileName = input.readUTF();
            // The literal "-1" means no name follows. The name string is read only otherwise, and
            // it must be, or the next field is misread.
            if (!this.theCanvas.gameFight.selfChangeEquipFileName.equals("-1")) {
                this.theCanvas.gameFight.selfChangeEquipName = input.readUTF();
                GameIcon.addGoodsIcon(this.theCanvas.gameFight.selfChangeEquipFileName);
            }

            this.theCanvas.gameFight.otherSideType = input.readByte();
            this.theCanvas.gameFight.otherSideId = input.readInt();
            this.theCanvas.gameFight.otherSideName = input.readUTF();
            this.theCanvas.gameFight.otherSideJob = input.readByte();
            this.theCanvas.gameFight.otherSideVipLevel = input.readInt();
            log.i("对方职业======>>>>>>", this.theCanvas.gameFight.otherSideJob);
            this.theCanvas.gameFight.otherSideAniFileName = input.readUTF();
            log.i("otherSideAniFileName======>>>>>>", this.theCanvas.gameFight.otherSideAniFileName);
            this.theCanvas.gameFight.otherSideVipEffectAniFileName = input.readUTF();
            this.theCanvas.gameFight.othersideSex = input.readByte();
            this.theCanvas.gameFight.otherSideCurHP = input.readInt();
            this.theCanvas.gameFight.otherSideMaxHP = input.readInt();
            this.theCanvas.gameFight.otherSideCurSP = input.readInt();
            this.theCanvas.gameFight.otherSideMaxSP = input.readInt();
            this.theCanvas.gameFight.otherSideSkillIcon = null;
            this.theCanvas.gameFight.otherSideSkillIcon = new Vector();
            this.theCanvas.gameFight.otherSideSkillIconNum = input.readInt();
            i = 0;
            while (i < this.theCanvas.gameFight.otherSideSkillIconNum) {
                FightSkillData otherSideSkillIcon = new FightSkillData();
                otherSideSkillIcon.id = input.readInt();
                otherSideSkillIcon.skillIconFileName = input.readUTF();
                GameIcon.addGoodsIcon(otherSideSkillIcon.skillIconFileName);
                this.theCanvas.gameFight.otherSideSkillIcon.add(otherSideSkillIcon);
                i++;
            }
            short otherEquipCount = input.readShort();
            this.theCanvas.gameFight.otherEquips.removeAllElements();
            i = 0;
            while (i < otherEquipCount) {
                IEquip equip = new IEquip();
                equip.EquipFightPosIndex = input.readByte();
                equip.ImageID = input.readUTF();
                equip.EquipType = input.readByte();
                GameIcon.addGoodsIcon(equip.ImageID);
                equip.equipQuality = input.readByte();
                this.theCanvas.gameFight.otherEquips.addElement(equip);
                log.i("对方的装备", equip.ImageID);
                i++;
            }
            // Same "-1" rule as the self side: the extra name string is read only when the file
            // name differs from "-1".
            this.theCanvas.gameFight.otherSideChangeEquipFileName = input.readUTF();
            if (!this.theCanvas.gameFight.otherSideChangeEquipFileName.equals("-1")) {
                this.theCanvas.gameFight.otherSideChangeEquipName = input.readUTF();
                GameIcon.addGoodsIcon(this.theCanvas.gameFight.otherSideChangeEquipFileName);
            }
            this.theCanvas.gameFight.lastSkipFightNum = input.readInt();
            // The three skip fields are on the wire only when lastSkipFightNum is 0. For any other
            // value they are absent and the previous values stay.
            if (this.theCanvas.gameFight.lastSkipFightNum == 0) {
                this.theCanvas.gameFight.dreamgoldOrgold = input.readByte();
                this.theCanvas.gameFight.tiaoguoCount = input.readInt();
                this.theCanvas.gameFight.tiaoguoMoney = input.readInt();
            }
            System.out.println(new StringBuilder("自己昵称 ---> ")
                                       .append(this.theCanvas.gameFight.selfName)
                                       .toString());
            System.out.println(new StringBuilder("自己职业 ---> ")
                                       .append(this.theCanvas.gameFight.selfJob)
                                       .toString());
            System.out.println(new StringBuilder("自己动画文件 ---> ")
                                       .append(this.theCanvas.gameFight.selfAniFileName)
                                       .toString());
            System.out.println(new StringBuilder("自己当前HP ---> ")
                                       .append(this.theCanvas.gameFight.selfCurHP).toString());
            System.out.println(new StringBuilder("自己最大HP ---> ")
                                       .append(this.theCanvas.gameFight.selfMaxHP).toString());
            System.out.println(new StringBuilder("自己当前SP ---> ")
                                       .append(this.theCanvas.gameFight.selfCurSP).toString());
            System.out.println(new StringBuilder("自己最大SP ---> ")
                                       .append(this.theCanvas.gameFight.selfMaxSP).toString());
            System.out.println(new StringBuilder("对方昵称 ---> ")
                                       .append(this.theCanvas.gameFight.otherSideName)
                                       .toString());
            System.out.println(new StringBuilder("对方职业 ---> ")
                                       .append(this.theCanvas.gameFight.otherSideJob)
                                       .toString());
            System.out.println(new StringBuilder("对方动画文件 ---> ")
                                       .append(this.theCanvas.gameFight.otherSideAniFileName)
                                       .toString());
            System.out.println(new StringBuilder("对方当前HP ---> ")
                                       .append(this.theCanvas.gameFight.otherSideCurHP)
                                       .toString());
            System.out.println(new StringBuilder("对方最大HP ---> ")
                                       .append(this.theCanvas.gameFight.otherSideMaxHP)
                                       .toString());
            System.out.println(new StringBuilder("对方当前SP ---> ")
                                       .append(this.theCanvas.gameFight.otherSideCurSP)
                                       .toString());
            System.out.println(new StringBuilder("对方最大SP ---> ")
                                       .append(this.theCanvas.gameFight.otherSideMaxSP)
                                       .toString());
            int leftBuffCount = input.readInt();
            i = 0;
            while (i < leftBuffCount) {
                FightBuffData buffData = new FightBuffData();
                buffData.id = input.readInt();
                buffData.buffIconFileName = input.readUTF();
                buffData.buffIcon = InitIMG.createImage("/" + buffData.buffIconFileName + ".png");
                this.theCanvas.gameFight.selfBuffIcon.add(buffData);
                i++;
            }
            int rightBuffCount = input.readInt();
            i = 0;
            while (i < rightBuffCount) {
                FightBuffData buffData = new FightBuffData();
                buffData.id = input.readInt();
                buffData.buffIconFileName = input.readUTF();
                buffData.buffIcon = InitIMG.createImage("/" + buffData.buffIconFileName + ".png");
                this.theCanvas.gameFight.otherSideBuffIcon.add(buffData);
                i++;
            }
            this.theCanvas.gameFight.fightResult = input.readByte();
            this.theCanvas.gameFight.roundNum = input.readInt();
            System.out.println(new StringBuilder("============>战斗结果:[").append(
                    this.theCanvas.gameFight.fightResult == 0 ? "胜利 " : "失败").append("]").toString());
            System.out.println(new StringBuilder("============>总回合数:[").append(this.theCanvas.gameFight.roundNum).append("]").toString());
            // Both lists are rebuilt for each reply, so the effect de-duplication below only
            // compares within this one fight.
            this.theCanvas.gameFight.allSkillEffect = null;
            this.theCanvas.gameFight.allSkillEffect = new ArrayList();
            this.theCanvas.gameFight.fightRoundInfo = null;
            this.theCanvas.gameFight.fightRoundInfo = new ArrayList();
            i = 0;
            // roundNum drives this loop directly. Each round reads its skill list, then the self
            // buff-removal ids, then the other side's buff-removal ids.
            while (i < this.theCanvas.gameFight.roundNum) {
                System.out.println(new StringBuilder("=====================第【")
                                           .append(i)
                                           .append("】回合=======================")
                                           .toString());
                FightRoundInfo roundInfo = new FightRoundInfo();
                roundInfo.skillNum = input.readInt();
                System.out.println(new StringBuilder("技能次数：").append(roundInfo.skillNum)
                                           .toString());
                // skillNum is an int. A value of 0 or below leaves the round with an empty skill
                // list.
                roundInfo.fightSkillInfo = new ArrayList();
                int k;
                for (int j = 0; j < roundInfo.skillNum; j++) {
                    System.out.println(new StringBuilder("第[")
                                               .append(j)
                                               .append("]次----------------------> 开始")
                                               .toString());
                    FightSkillInfo skillInfo = new FightSkillInfo();
                    skillInfo.type = input.readByte();
                    skillInfo.id = input.readInt();
                    skillInfo.flag = input.readByte();
                    skillInfo.skillEffectFileName = input.readUTF();
                    skillInfo.skillName = input.readUTF();
                    skillInfo.skillIconFileName = input.readUTF();
                    skillInfo.skillEffectiveFreamIndex = input.readInt();
                    skillInfo.isTurn = input.readByte();
                    skillInfo.skillSoundEffectiveFreamIndex = input.readInt();
                    skillInfo.skillSoundFileName = input.readUTF();
                    skillInfo.selfFightState = input.readByte();
                    skillInfo.otherSideFightState = input.readByte();
                    skillInfo.skillNeedMp = input.readInt();
                    // The sound file name is always read for alignment, but it is queued for
                    // playback only when type is not 0.
                    if (skillInfo.type != 0) {
                        AudioPlayer.getInstance()
                                .addFightSound(skillInfo.skillSoundFileName);
                    }
                    switch (skillInfo.type) {
                        case 0:
                            System.out.println("类型：普通攻击");
                            break;
                        case 1:
                            System.out.println("类型：技能");
                            break;
                        case 2:
                            System.out.println("类型：Buff");
                            break;
                    }
                    System.out.println(new StringBuilder("技能ID：").append(skillInfo.id)
                                               .toString());
                    // The flag value is used only for logging here: 0 and 1 print as self, 2 and 3
                    // print as the other side.
                    switch (skillInfo.flag) {
                        case 0:
                            System.out.println("出手方：自己");
                            break;
                        case 1:
                            System.out.println("出手方：自己");
                            break;
                        case 2:
                            System.out.println("出手方：对方");
                            break;
                        case 3:
                            System.out.println("出手方：对方");
                            break;
                    }
                    System.out.println(new StringBuilder("技能效果文件名：").append(
                            skillInfo.skillEffectFileName).toString());
                    System.out.println(new StringBuilder("技能名称：").append(
                            skillInfo.skillName).toString());
                    switch (skillInfo.selfFightState) {
                        case -1:
                            System.out.println("自己战斗状态：默认");
                            break;
                        case 1:
                            System.out.println("自己战斗状态：免疫");
                            break;
                        case 2:
                            System.out.println("自己战斗状态：吸收");
                            break;
                        case 3:
                            System.out.println("自己战斗状态：暴击");
                            break;
                        case 4:
                            System.out.println("自己战斗状态：闪避");
                            break;
                        default:
                            System.out.println(new StringBuilder("自己战斗状态：")
                                                       .append(skillInfo.selfFightState)
                                                       .toString());
                            break;
                    }

                    switch (skillInfo.otherSideFightState) {
                        case -1:
                            System.out.println("对方战斗状态：默认");
                            break;
                        case 1:
                            System.out.println("对方战斗状态：免疫");
                            break;
                        case 2:
                            System.out.println("对方战斗状态：吸收");
                            break;
                        case 3:
                            System.out.println("对方战斗状态：暴击");
                            break;
                        case 4:
                            System.out.println("对方战斗状态：闪避");
                            break;
                        default:
                            System.out.println(new StringBuilder("对方战斗状态：")
                                                       .append(skillInfo.otherSideFightState)
                                                       .toString());
                            break;
                    }
                    System.out.println(new StringBuilder("消耗MP：")
                                               .append(skillInfo.skillNeedMp).toString());
                    // A skill's effect file is registered only for non-zero types and names longer
                    // than one character. Shorter names are treated as no file.
                    if (skillInfo.type != 0 && skillInfo.skillEffectFileName != null &&
                            skillInfo.skillEffectFileName.length() > 1) {
                        FightSkillData skilldata = new FightSkillData();
                        skilldata.fileName = skillInfo.skillEffectFileName;
                        skilldata.id = skillInfo.id;
                        // The empty list is handled apart because the scan below would not run at
                        // all on size 0 and so would never append.
                        if (this.theCanvas.gameFight.allSkillEffect.size() == 0) {
                            this.theCanvas.gameFight.allSkillEffect.add(skilldata);
                        } else {
                            // The scan appends when it reaches the last index with no match. The
                            // append grows the size by one, so the next pass compares the new
                            // entry with itself, breaks, and ends the loop. For example, with [a,
                            // b] and new c: k=1 appends c, k=2 finds c and stops.
                            for (k = 0; k < this.theCanvas.gameFight.allSkillEffect.size(); k++) {
                                if (this.theCanvas.gameFight.allSkillEffect
                                        .get(k).fileName
                                        .equals(skilldata.fileName)) break;
                                if (k == this.theCanvas.gameFight.allSkillEffect
                                        .size() - 1) {
                                    this.theCanvas.gameFight.allSkillEffect.add(skilldata);
                                }
                            }
                        }
                    }

                    // The effect count comes after all skill fields, including the registration
                    // step above, which reads nothing from the stream.
                    skillInfo.effectNum = input.readInt();
                    System.out.println(new StringBuilder("---效果数：").append(
                            skillInfo.effectNum).toString());
                    skillInfo.fightEffectInfo = new ArrayList();
                    k = 0;
                    while (k < skillInfo.effectNum) {
                        System.out.println(new StringBuilder("---效果[").append(k).append("]数据 ----------> 开始").toString());
                        FightEffectInfo effectInfo = new FightEffectInfo();
                        effectInfo.flag = input.readByte();
                        effectInfo.type = input.readByte();
                        effectInfo.effectValue = input.readInt();
                        effectInfo.buffEffectFileName = input.readUTF();
                        effectInfo.buffName = input.readUTF();
                        effectInfo.buffIconFileName = input.readUTF();
                        effectInfo.buffEffectiveFreamIndex = input.readInt();
                        effectInfo.isTurn = input.readByte();
                        effectInfo.buffSoundEffectiveFreamIndex = input
                                .readInt();
                        effectInfo.buffSoundFileName = input.readUTF();
                        // Buff sounds are queued only for effect types 38 and 39. Every other type
                        // still reads the sound name to keep the stream aligned.
                        if (effectInfo.type == 38 || effectInfo.type == 39) {
                            AudioPlayer.getInstance().addFightSound(effectInfo.buffSoundFileName);
                        }

                        // Effect flag 0 and 3 print as the other side, 1 and 2 as self. This is
                        // logging only, and the flag is stored unchanged.
                        switch (effectInfo.flag) {
                            case 0:
                            case 3:
                                System.out.println("---作用对象：对方");
                                break;

                            case 1:
                            case 2:
                                System.out.println("---作用对象：自己");
                                break;
                        }

                        switch (effectInfo.type) {
                            case 3:
                                System.out.println("---作用类型：HP减少");
                                break;
                            case 4:
                                System.out.println("---作用类型：HP增加");
                                break;
                            case 5:
                                System.out.println("---作用类型：SP减少");
                                break;
                            case 6:
                                System.out.println("---作用类型：SP增加");
                                break;
                            case 27:
                                System.out.println("---作用类型：生命增加,依据伤害值");
                                break;
                            case 28:
                                System.out.println("---作用类型：生命减少,依据伤害值");
                                break;
                            case 29:
                                System.out.println("---作用类型：技能+Buf效果叠加，添加BUFF");
                                break;
                            case 30:
                                System.out.println("---作用类型：技能+Buf效果叠加，移除BUFF");
                                break;
                            case 38:
                                System.out.println("---作用类型：自己加buff");
                                break;
                            case 39:
                                System.out.println("---作用类型：对方加buff");
                                break;
                            default:
                                System.out.println(new StringBuilder("---作用类型：")
                                                           .append(effectInfo.type)
                                                           .toString());
                                break;
                        }
                        System.out.println(new StringBuilder("---作用值：").append(
                                effectInfo.effectValue).toString());
                        System.out.println(new StringBuilder("---BUFF效果文件名：")
                                                   .append(effectInfo.buffEffectFileName)
                                                   .toString());
                        System.out.println(new StringBuilder("---BUFF名称：").append(
                                effectInfo.buffName).toString());
                        System.out.println(new StringBuilder("---BUFF图标文件名：")
                                                   .append(effectInfo.buffIconFileName)
                                                   .toString());
                        System.out.println("---效果[" + k
                                                   + "]数据==============> 结束");

                        // Buff effect files go into the same allSkillEffect list as skill effect
                        // files, so a file name is registered once whichever added it first, and
                        // that first entry's id is the one kept.
                        if ((effectInfo.type == 38 || effectInfo.type == 39) &&
                                effectInfo.buffEffectFileName != null &&
                                effectInfo.buffEffectFileName.length() > 1) {
                            FightSkillData buffdata = new FightSkillData();
                            buffdata.fileName = effectInfo.buffEffectFileName;
                            // For buff entries the id slot holds effectValue, not a skill id, so
                            // code that reads allSkillEffect ids sees both kinds mixed.
                            buffdata.id = effectInfo.effectValue;
                            if (this.theCanvas.gameFight.allSkillEffect.size() == 0) {
                                this.theCanvas.gameFight.allSkillEffect.add(buffdata);
                            } else {
                                for (int l = 0; l < this.theCanvas.gameFight.allSkillEffect.size(); l++) {
                                    if (this.theCanvas.gameFight.allSkillEffect
                                            .get(l).fileName
                                            .equals(buffdata.fileName))
                                        break;
                                    if (l == this.theCanvas.gameFight.allSkillEffect
                                            .size() - 1) {
                                        this.theCanvas.gameFight.allSkillEffect.add(buffdata);
                                    }
                                }
                            }
                        }
                        // The effect is added after registration, so the effect order in the list
                        // matches the wire order.
                        skillInfo.fightEffectInfo.add(effectInfo);
                        k++;
                    }
                    roundInfo.fightSkillInfo.add(skillInfo);
                    System.out.println(new StringBuilder("第[")
                                               .append(j)
                                               .append("]次 =====================> 结束")
                                               .toString());
                }
                // Per-round lists of buff ids removed from each side, each preceded by its own int
                // count.
                roundInfo.selfRemoveBuffId = null;
                roundInfo.selfRemoveBuffId = new Vector();
                int selfRemoveBuffNum = input.readInt();
                k = 0;
                while (k < selfRemoveBuffNum) {
                    roundInfo.selfRemoveBuffId.add(Integer.valueOf(input.readInt()));
                    System.out.println(new StringBuilder("每回合自己移除移除BUFF ---- > ").append(roundInfo.selfRemoveBuffId.get(k))
                                               .toString());
                    k++;
                }

                roundInfo.otherSideRemoveBuffId = null;
                roundInfo.otherSideRemoveBuffId = new Vector();
                int otherSideRemoveBuffNum = input.readInt();
                k = 0;
                while (k < otherSideRemoveBuffNum) {
                    roundInfo.otherSideRemoveBuffId.add(Integer.valueOf(input.readInt()));
                    System.out.println(new StringBuilder("每回合对方移除移除BUFF ---- > ").append(roundInfo.otherSideRemoveBuffId.get(k))
                                               .toString());
                    k++;
                }
                this.theCanvas.gameFight.fightRoundInfo.add(roundInfo);
                i++;
            }
            this.theCanvas.gameFight.fightTotalResult = input.readByte();
            // The reward block is read only when fightTotalResult is 0 or 1. For any other value
            // the stream goes straight to the last HP/MP fields.
            if (this.theCanvas.gameFight.fightTotalResult == 0 || this.theCanvas.gameFight.fightTotalResult == 1) {
                // fightTypeToClient, read first in the packet, picks the reward layout. Types not
                // listed here read nothing in this block.
                switch (this.theCanvas.gameFight.fightTypeToClient) {
                    case 0:
                    case 1:
                    case 2:
                    case 6:
                        if (this.theCanvas.gameFight.fightTypeToClient != 4) {
                            // Type 6 carries a single text. Types 0, 1 and 2 carry a goods list
                            // instead.
                            if (this.theCanvas.gameFight.fightTypeToClient == 6) {
                                this.theCanvas.gamePlaying.fightWinStrInfo = input.readUTF();
                            } else {
                                int rewardNum = input.readInt();
                                // A negative count is rejected as a malformed packet rather than
                                // read as an empty list. fightWinGoods has not been touched yet,
                                // so it keeps its old value.
                                if (rewardNum < 0) {
                                    throw new IOException("invalid reward count: " + rewardNum);
                                }
                                // Cleared before the loop, so if a read fails partway,
                                // fightWinGoods is left null rather than holding the previous
                                // fight's goods.
                                this.theCanvas.gamePlaying.fightWinGoods = null;
                                ArrayList<Goods> winGoodsList = new ArrayList<Goods>();
                                i = 0;
                                while (i < rewardNum) {
                                    Goods winGoods = new Goods();
                                    winGoods.ImageID = input.readUTF();
                                    GameIcon.addGoodsIcon(winGoods.ImageID);
                                    log.i("结束奖励", new StringBuilder("图标：")
                                            .append(winGoods.ImageID).toString());
                                    winGoods.equipKind = input.readByte();
                                    log.i("结束奖励", new StringBuilder("类型：")
                                            .append(winGoods.equipKind).toString());
                                    winGoods.EquipDescribe = input.readUTF();
                                    log.i("结束奖励", new StringBuilder("描述：")
                                            .append(winGoods.EquipDescribe).toString());
                                    winGoods.EquipNum = input.readInt();
                                    log.i("结束奖励", new StringBuilder("数量：")
                                            .append(winGoods.EquipNum).toString());
                                    // jobType is present only for equipKind 2.
                                    if (winGoods.equipKind == 2) {
                                        winGoods.jobType = input.readByte();
                                        log.i("结束奖励", new StringBuilder("职业：")
                                                .append(winGoods.jobType)
                                                .toString());
                                    }
                                    winGoodsList.add(winGoods);
                                    i++;
                                }
                                // toArray with an exact-size array, so fightWinGoods has the same
                                // length as the count read.
                                this.theCanvas.gamePlaying.fightWinGoods = winGoodsList.toArray(new Goods[winGoodsList.size()]);
                            }
                        }
                        // The level-up byte follows the reward data for types 0, 1, 2 and 6 only,
                        // not for 8 or 10 to 13.
                        byte isLevelUP = input.readByte();
                        this.theCanvas.isPlayUpgradeAni = (isLevelUP == 1);
                        log.i("升级", new StringBuilder("=========>>>>").append(this.theCanvas.isPlayUpgradeAni).toString());
                        break;
                    case 8:
                        this.theCanvas.gamePlaying.fightWinStrInfo = input.readUTF();
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        // Types 10 to 13 send goods only when fightResult is 0. The field order
                        // differs from types 0 to 2: name, count and kind come first, then either
                        // a description or the equipment detail.
                        if (this.theCanvas.gameFight.fightResult == 0) {
                            int rewardNum = input.readInt();
                            if (rewardNum < 0) {
                                throw new IOException("invalid reward count: " + rewardNum);
                            }
                            this.theCanvas.gamePlaying.fightWinGoods = null;
                            ArrayList<Goods> winGoodsList = new ArrayList<Goods>();
                            i = 0;
                            while (i < rewardNum) {
                                Goods winGoods = new Goods();
                                winGoods.ImageID = input.readUTF();
                                GameIcon.addGoodsIcon(winGoods.ImageID);
                                log.i("结束奖励", new StringBuilder("图标：")
                                        .append(winGoods.ImageID).toString());
                                winGoods.EquipName = input.readUTF();
                                // This is overwritten for each item and then replaced again by the
                                // string read after the list, so only that later string remains.
                                this.theCanvas.gamePlaying.fightWinStrInfo = winGoods.EquipName;
                                log.i("结束奖励", new StringBuilder("描述：")
                                        .append(winGoods.EquipName).toString());
                                winGoods.EquipNum = input.readInt();
                                log.i("结束奖励", new StringBuilder("数量：")
                                        .append(winGoods.EquipNum).toString());
                                winGoods.equipKind = input.readByte();
                                log.i("结束奖励", new StringBuilder("类型：")
                                        .append(winGoods.equipKind).toString());
                                // Kind 2 carries full equipment detail instead of a description.
                                // Every other kind carries just the description string.
                                if (winGoods.equipKind != 2) {
                                    winGoods.EquipDescribe = input.readUTF();
                                } else {
                                    winGoods.jobType = input.readByte();
                                    log.i("结束奖励", new StringBuilder("职业：")
                                            .append(winGoods.jobType)
                                            .toString());
                                    winGoods.equipLevel = input.readInt();
                                    winGoods.equipOccupation = input.readUTF();
                                    winGoods.equipBasicsAttribute = input
                                            .readUTF();
                                    winGoods.equipQualityAttribute = input
                                            .readUTF();
                                    winGoods.equipSuitID = input.readInt();

                                    // Suit entries and the suit attribute string follow only when
                                    // equipSuitID is non-zero.
                                    if (winGoods.equipSuitID != 0) {
                                        int suitCount = input.readInt();
                                        k = 0;
                                        while (k < suitCount) {
                                            // Even k prefixes "|" and adds six spaces after the
                                            // entry, while odd k appends bare. So entries A, B, C,
                                            // D after an existing value s become s + "|A      B|C
                                            // D", pairing two entries per segment.
                                            String equipSuitInfo = winGoods.equipSuitInfo;
                                            winGoods.equipSuitInfo = new StringBuilder(String.valueOf(equipSuitInfo))
                                                    .append(k % 2 == 0 ? "|" : "").append(input.readUTF())
                                                    .append(k % 2 == 0 ? "      " : "").toString();
                                            k++;
                                        }

                                        winGoods.equipSuitAttribute = input
                                                .readUTF();
                                    }
                                    winGoods.equipQuality = input.readByte();
                                }
                                winGoodsList.add(winGoods);
                                i++;
                            }
                            // Same exact-size conversion as the other goods branch.
                            this.theCanvas.gamePlaying.fightWinGoods = winGoodsList.toArray(new Goods[winGoodsList.size()]);
                            // PvE win setup runs only after fightWinGoods is fully built. The
                            // progress text and renwujindu follow the goods list on the wire.
                            this.theCanvas.gamepve.getPveEffectRandom();
                            this.theCanvas.gamepve.initWinGoodsHeightCount();
                            GameIcon.addGoodsIcon("pvewu");
                            this.theCanvas.gamePlaying.fightWinStrInfo = input.readUTF();
                            // A progress byte that is present only on this win path.
                            this.theCanvas.gamepve.renwujindu = input.readByte();
                            log.i("副本结果", new StringBuilder("--------").append(this.theCanvas.gamepve.renwujindu)
                                    .toString());
                            break;
                        }
                        // Loss path for types 10 to 13. renwujindu is set to -1 because no
                        // progress byte is sent, and the int that follows is read and dropped only
                        // to reach firstLost.
                        this.theCanvas.gamepve.renwujindu = -1;
                        this.theCanvas.gamePlaying.fightWinStrInfo = input.readUTF();
                        input.readInt();
                        this.theCanvas.gamepve.firstLost = input.readByte();
                        break;
                }
            }
            // These four values are read on every status-0 reply, whatever branch the result block
            // took.
            this.theCanvas.gamepve.selfLastHp = input.readInt();
            this.theCanvas.gamepve.selfLastMp = input.readInt();
            this.theCanvas.gamepve.otherLastHp = input.readInt();
            this.theCanvas.gamepve.otherLastMp = input.readInt();

            // Only gamePlaying is flagged as having received this reply. When gamepve is the
            // current screen, nothing is set.
            if (this.theCanvas.iCanvas.equals(this.theCanvas.gamePlaying)) {
                this.theCanvas.gamePlaying.isSend3601 = true;
            } else if (this.theCanvas.iCanvas.equals(this.theCanvas.gamepve)) ;
        } else if (this.netStatus == -6) {
            this.theCanvas.isSearchJiLi = true;
            this.mgHasttable.put("goods_Type", "-1");
            this.mgHasttable.put("equip_Type", "-1");
            gameSendCmd(4032, false);
        } else {
            this.theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

}
