package Business;

import java.util.Vector;

/**
 * 用户物品数据类
 */
public class IObject {
    /**
     * 图片标识
     */
    public String ImageID = "";
    /**
     * 物品图标ID
     */
    public String IconID = "";
    /**
     * 物品特有编号(非通用的) 物品编号
     */
    public int EquipUIDD = -1;

    /**
     * 0.为道具1.为装备 2.为普通物品 3为图样
     */
    public byte equipKind = -1;

    /**
     * 当前物品所在
     */
    public byte CurType = -1;

    /**
     * 物品背包位置(当shopType ==3 表示商店位置) 物品在背包位置 EquipPosIndex
     */
    public int EquipPosIndex = -1;
    /**
     * 物品在战斗位置：0~9 EquipFightPosIndex
     */
    public byte EquipFightPosIndex = -1;
    /**
     * 物品在背包中位置：EquipBagIndex
     */
    public short EquipIndex = -1;
    /**
     * 物品编号：EquipUID
     */
    public int EquipUID = -1;

    public byte isNew = -1;
    /**
     * 物品过滤后的位置：EquipFilterIndex
     */
    public int EquipFilterIndex = -1;
    /**
     * 物品过滤后背包新位置：EquipNewBagIndex
     **/
    public int EquipNewBagIndex = -1;

    /**
     * 物品名称:EquipName
     */
    public String EquipName = "";
    /**
     * 物品描述:EquipDescribe
     */
    public String EquipDescribe = "";
    /**
     * 物品小说明：EquipIconString
     */
    public String tempED = "";
    /**
     * 物品类型（-1 =装备 ，-2 =默认 ，-3 =人物，0=输入道具，1=装备|，2=宝石|，3=宝箱，4=可用物品，5=任务物品，6=特殊物品，7=金钱，8=称号，9=绑定元宝，10=非绑定元宝，11 =VIP ，12=升级（15-19）,13-14=功能升级,15=手动升级固定类型，16=手动升级随机类型，17=随机升级固定类型，18=随机升级随机类型，19=升级选择类型）
     */
    public byte goodsType = -1;

    /**
     * NPC名字
     */
    public String PlayName = "";

    /**
     * 原价
     */
    public int oldPrice = 0;
    /**
     * 价格
     */
    public int Price = 0;

    /**
     * Kept apart from Price and oldPrice. All three start at 0.
     */
    public int priceDiscount = 0;
    /**
     * 饱食度
     */
    public short Hunger = 0;

    public byte stat = 0;
    /**
     * 真实数量
     */
    public int EquipNum = 1;// 道具数量
    /**
     * 道具回购价
     */
    public byte percent = 0;
    /**
     * 是否被选择:isSelectID
     */
    public byte isSelectID = -1;
    /**
     * 合成：hechengVector
     */
    public Vector hechengVector = new Vector();

    /**
     * 时间(小时)
     */
    public byte timeH = 0;
    /**
     * 时间(分钟)
     */
    public byte timeM = 0;
    /**
     * 时间(秒)
     */
    public int timeS = 0;
    /**
     * 上一秒的时间
     */
    public byte oldS = -1;
    /**
     * 活标识
     */
    public byte isActo = -1;

    /**
     * 字符串
     */
    public String strInfoString = "B";// 计算出来的特殊用

    public boolean isShouHuo = false;
    /**
     * 合成ID 0：武功合成 1：装备合成 2：宝石合成 3：动态武学合成
     */
    public byte heChengID = -1;

    /**
     * Pairs with heChengID, whose starting value of -1 lies outside its listed kinds 0 to 3.
     */
    public int hechengNum = 0;
    //物品未读
    public short goodsNot = -1;

    /**
     * Both evoStone fields start at -1 until set. An index of -1 matches no list slot.
     */
    public int evoStoneIndex = -1;

    public int evoStoneAddChengGongLvVal = -1;

    public byte petEggType = 0;//0普通宠物蛋 1活动宠物蛋
    /**
     * 战宠商品index
     **/
    public int petGoodsIndex = -1;

    /**
     * Starts at -1, which is neither of the values 0 and 1 listed for this field.
     */
    public byte jiaju_ID = -1;//表示该商品是否可以加工 0:可以加工 1: 不可以加工
    /**
     * 系统滚动公告ID
     **/
    public int RollGongGaoID = 0;

    /**
     * AwardType
     */
    public byte giftType = 0;
}
