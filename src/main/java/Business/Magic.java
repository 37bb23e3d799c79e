/*
 * Describes one castable skill as an IObject whose constructor sets the inherited equipKind to 4;
 * its fields hold cost, cooldown, area, damage kind and level, mostly preset to -1 for unset.
 */
package Business;

public class Magic extends IObject {
	public short magicType = 0; //魔法类型
	public short magicValue = 0; //增加值
	public short magicMP = 0; //消耗魔法
	public short freetime = 0; //冷却时间
	public short freetime_temp = 0; //冷却时间
	public short freetimeCD = 0; //冷却随机
	public int h = 12;
	public int h_time = 1;
	public int icon_time = -1;
	public byte level = 0;
	public String upInfo = "";
	public byte magicIndex = -1;
	public byte magicQuYU = -1; // 0：单体；1：范围玩家；2：范围怪物；3 随机
	public byte magicKuaiJie = -1;
	public byte magicInjury = -1;// 0：物理；1:魔法
	public int magicRange = -1; // 范围的大小
	public int magicTime = -1;
	public int addDamage = -1;
	public int magic_prop1 = -1;
	public int magic_prop2 = -1;
	
	public Magic() {
		this.equipKind = 4;
	}
}
