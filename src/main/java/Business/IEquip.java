package Business;

import java.util.Vector;

/**
 * 用户物品数据类
 */
public class IEquip extends IObject {
    // 已开孔的槽数量
    public int eSetGems = 0;

    /**
     * 物品所有镶嵌的宝石
     */
    public Vector<EquipHole> equipHoles = new Vector<EquipHole>();

    public int jLNum;

    public int jLKuoZhanNum;

    public byte jobType;

    /**
     * 物品描述
     */
    public String ePropertyDescription = "";

    // 颜色值
    public int eGemRightColors = 0;

    /**
     * 额外属性
     */
    public int eGemAddAttributes = 0;

    /**
     * 宝石 -- 额外属性
     */
    // 宝石颜色属性-额外属性-品质
    public byte[] eGemAttributeTypeDatas;
    // 宝石颜色属性-额外属性-颜色值
    public int[] eGemDifferenceColorAddValueDatas;

    // 宝石数据-颜色属性-品质::颜色属性使用number类型存储
    public byte[] eGemRightColorDatas;

    //宝石数据-相同颜色功能数量
    public int[] eGemRightColorAddValueDatas;


    /**
     * 附加属性数组
     */
    public byte[] EquipShuXingS = null;

    /**
     * 附加属性对应数值
     */
    public int[] EquipShuXingNums = null;

    /**
     * 额外属性数组
     */
    public byte[] equipKuozhanShuxings = null;

    /**
     * 额外属性数组注释
     */
    public int[] equipKuozhanShuxingNums = null;

    /**
     * //精炼等级
     */
    public int EquipJinglianGrade = 0;


    /**
     * 物品类型（-1 =装备 ，-2 =默认 ，-3 =人物，0=输入道具，1=装备|，2=宝石|，3=宝箱，4=可用物品，5=任务物品，6=特殊物品，7=金钱，8=称号，9=绑定元宝，10=非绑定元宝，11 =VIP
     * ，12=升级（15-19）,13-14=功能升级,15=手动升级固定类型，16=手动升级随机类型，17=随机升级固定类型，18=随机升级随机类型，19=升级选择类型）
     */
    public byte EquipType = 0;
    /**
     * 折扣
     */
    public byte discount = 100;
    // 装备掉落时，掉落的坐标点
    public int fallDownX = 0;
    /**
     * Together with fallDownX this is the drop point. Both start at 0.
     */
    public int fallDownY = 0;

    public int Time = 200;

    public int resNum = 1;
    /**
     * 子类型
     */
    public byte iEquipSubType = 0;
    /**
     * 当前类型
     */
    public byte iEquipCurType = 0;
    /**
     * 精炼属性类型
     */
    public byte EquipAttributeType = 0;

    /**
     * These bonuses are float, so fractional values are kept. addtenacityRate below is int and
     * drops fractions.
     */
    public float addStrength = 0; // 点力量增加属性

    public float addAgility = 0;// 点体质增加属性

    public float addTelekinesis = 0;// 点精力增加属性

    public float addEndurance = 0;// 点耐力增加属性

    public float addHP = 0; // 提升HP

    public float addMP = 0;// 提升MP

    public float addKnockRate = 0;// 提升暴击率

    public float addHitRate = 0;// 命中率增加值

    public float addDodge = 0;// 闪避增加值

    public float addPhysicalattack = 0;// 提升物理攻击；

    public float addPhysicalDefense = 0;// 提升物理防御

    public float addMethodofattack = 0;// 提升法术攻

    public float addMagicDefense = 0;// 提升法术防御

    public float addAttackspeed = 0;// 攻击速度

    public int addtenacityRate = 0;// 韧性

    /**
     * minHurt and maxHurt are short, limited to -32768..32767.
     */
    public short minHurt = 0;// 最低攻击力

    public short maxHurt = 0;// 最高攻击力

    /**
     * hitrate and critchance are double, while addHitRate and addKnockRate are float.
     */
    public double hitrate = 0;// 命中率

    public double critchance = 0;// 暴击率

    /**
     * 激活属性前提
     */
    // 等级
    public int equipLevel = 0;
    // 职业
    public String equipOccupation = "";
    // 品质
    public String equipQualityAttribute = "";
    // 基本属性
    public String equipBasicsAttribute = "";

    public byte wastage = 0;// 磨损度0~10

    public byte showtype = -1;

    public int keyID = -1;

    /**
     * 套装ID
     */
    public int equipSuitID = 0;
    /**
     * 套装名称
     */
    public String equipSuitInfo = "";
    /**
     * 激活属性
     */
    public String equipSuitAttribute = "";

    /**
     * 0级概率 1级概率1.... 9级概率
     */
    public byte choosedpercent = -1;

    /**
     * 品质
     */
    public byte equipQuality = 0;
    /**
     * 等级
     */
    public byte level = 0;
    /**
     * 绑定 0:不绑定 1:绑定 丢弃 2:能否丢弃
     */
    public byte bindDiuqi = 2;
    /**
     * 绑定 0:不绑定 1:绑定 出售 2:能否出售
     */
    public byte bindChushou = 2;
    /**
     * 绑定 0:不绑定 1:绑定 制作 2:是否可制作
     */
    public byte bindMakeOut = 0;
    /**
     * 绑定 0:不绑定 1:绑定 军团 2:能否军团
     */
    public byte bindJuntuan = 2;
    /**
     * 绑定 0:不绑定 1:绑定 赠送 2:能否赠送
     */
    public byte bindZengsong = 2;

    /**
     * 装备绑定 0:不绑定 1:绑定 交易 4: 能交易
     */
    public byte bindJiaoyi = 4;

    /**
     * 0： 金币 1：绑定元宝 2：白银 3：荣誉 4：元宝 5:将魂
     */
    public byte moneyType = 0;

    /**
     * 给买东西的时候是否使用
     **/
    public byte ifUsed = -1;
    // vip宿舍 0 不是 1是
    public byte isVipCock = 0;
    // 开放vip类型 -1未开放 0 vip1开放 1vip2开放
    public byte isOpenVipNum = 0;

    public byte enabled = 0;

    public byte clickShow = 0;

}
