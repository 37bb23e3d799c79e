package Business;

public class Equipment extends IEquip {
	public short Equipid = -1; // 道具信息
	public byte TaoIndex = 0; // 套装索引
	public byte EquipType = -1; // 第一位为攻防的标示,第二位为位置标示,-1:饰品 1:武器 2:盔甲 3:鞋 4:头盔
	public byte ifUsed = 2; // 1:穿戴上 2:没穿
	public byte EquipUseType = 0; // 道具使用需要的类型0:无条件，1：需要职业,2:需要转职
	public short EquipUseNum = 0; // 道具使用需要的对应EquipUseNum的编号
	public byte EquipExtendType = 0;
	public int EquipExtendNum = 0;
	public int wastage = 0; // 装备磨损度
	public byte RNStone = 0; // 认证符石
	// 装备属性
	public int meAttack = 1; // 物理攻击
	public int meZhong = 1; // 重击
	public int meMagicAttack = 1; // 魔法攻击
	public int meRecovery = 1; // 物理回复
	public int meDodge = 1; // 回避
	public int meMagicRecovery = 1; // 魔法回复
	public byte equipLV = 0;

	// 装备打宝
	public byte BaoCount = 0;
	public byte holeNum = 4; // 孔数
	/**
	 * One row of 4 slots per hole; holeNum and the row count both start at 4 and grow together in
	 * addHole.
	 */
	public short[][] BaoType = { new short[4], new short[4], new short[4], new short[4] }; // 第一维表示装备孔位置，第二维表示最多可以镶嵌的宝石数量
	public byte level = 0;

	public Equipment() {
		// Marks this subclass with equipKind 1.
		this.equipKind = 1;
	}

	public void addHole() {
		this.holeNum++;
		// Copies row references, not slot values: with 4 rows you get 5, and the first 4 are the
		// same arrays.
		short[][] tempsh = new short[this.BaoType.length + 1][4];
		System.arraycopy(this.BaoType, 0, tempsh, 0, this.BaoType.length);
		this.BaoType = tempsh;
	}

	/**
	 * BaoType is shared with the source, so slot changes show in both. holeNum and level are
	 * copied; ifUsed, wastage and RNStone keep defaults. EquipExtendNum is copied only when
	 * EquipExtendType is above 0.
	 */
	public Equipment clone() {
		Equipment goods = new Equipment();
		goods.BaoCount = this.BaoCount;
		goods.BaoType = this.BaoType;
		goods.holeNum = this.holeNum;
		goods.level = this.level;
		goods.discount = this.discount;
		goods.EquipDescribe = this.EquipDescribe;
		goods.EquipExtendType = this.EquipExtendType;
		if (this.EquipExtendType > 0) {
			goods.EquipExtendNum = this.EquipExtendNum;
		}
		goods.Equipid = this.Equipid;
		goods.equipLV = this.equipLV;
		goods.EquipName = this.EquipName;
		goods.EquipType = this.EquipType;
		goods.EquipUID = this.EquipUID;
		goods.EquipUseNum = this.EquipUseNum;
		goods.EquipUseType = this.EquipUseType;
		goods.ImageID = this.ImageID;
		goods.bindDiuqi = this.bindDiuqi;
		goods.bindChushou = this.bindChushou;
		goods.bindJuntuan = this.bindJuntuan;
		goods.bindZengsong = this.bindZengsong;
		goods.bindJiaoyi = this.bindJiaoyi;
		goods.TaoIndex = this.TaoIndex;
		goods.meAttack = this.meAttack;
		goods.meDodge = this.meDodge;
		goods.meMagicAttack = this.meMagicAttack;
		goods.meMagicRecovery = this.meMagicRecovery;
		goods.meRecovery = this.meRecovery;
		goods.meZhong = this.meZhong;
		goods.percent = this.percent;
		goods.Price = this.Price;
		return goods;
	}
}
