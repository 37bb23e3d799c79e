/*
 * Holds a fixed skill table for each role and looks up one row of it by role and skill index. The
 * constructor fills data with six single-entry maps, one per role constant, each mapping that
 * constant to an 11-by-7 int table. getSkillID picks the map by its list position, checks the key,
 * keeps the chosen row in the skillType field and returns that field.
 */
package Business;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Player {
	/**
	 * The list index and the map key are the same role number, because addData adds the maps in
	 * the order of the role constants 0 to 5.
	 */
	public List<Map<Integer,Object>> data;//皮拍子数据
	public static final byte JIAODOUSHI = 0;//角斗士
	public static final byte QUANJISHOU = 1;//拳击手
	public static final byte RENZHE = 2;//忍者
	public static final byte SHUIJIAOSHOU = 3;//水手
	public static final byte NIANLISHI = 4;//驯黏士
	public static final byte ZHANBUSHI = 5;//占卜师
	public static final byte NEAR = 0;
	public static final byte FAR = 1;
	public static final byte STAY = 2;
	/**
	 * Holds the last row found by getSkillID. It is returned again when a later lookup is out of
	 * range, and it is null before any match.
	 */
	int[] skillType;
	public Player(){
		addData();
	}
	public void addData(){
		data = new ArrayList<Map<Integer,Object>>();
		Map<Integer,Object> map0 = new HashMap<Integer,Object>();
		// Every role's table has 11 rows of 7 ints, so valid skill indexes run from 0 to 10.
		int[][] p0 = {
				{0,2,1,-1,-1,1,1},
				{0,2,-1,-1,2,1,1},
				{0,3,4,-1,-1,-1,1},
				{1,4,8,-1,-1,-1,0},
				{1,4,11,-1,-1,-1,0},
				{1,4,-1,-1,7,-1,0},
				{0,2,3,-1,-1,1,1},
				{0,2,5,-1,-1,1,1},
				{0,2,-1,-1,6,-1,0},
				{1,4,9,-1,-1,-1,0},
				{1,4,10,-1,-1,-1,0}
		};
		map0.put((int) JIAODOUSHI, p0);
		data.add(map0);
		Map<Integer,Object> map1 = new HashMap<Integer,Object>();
		int[][] p1 = {
				{0,2,-1,-1,-1,1,1},
				{0,2,1,-1,-1,1,1},
				{0,3,2,-1,-1,1,1},
				{0,4,3,-1,-1,1,1},
				{0,2,4,-1,-1,1,1},
				{1,0,5,-1,-1,-1,0},
				{0,3,6,-1,-1,-1,0},
				{1,0,7,-1,-1,-1,0},
				{1,5,9,-1,-1,-1,0},
				{1,5,10,-1,-1,-1,0},
				{1,5,11,-1,-1,-1,0}
		};
		map1.put((int) QUANJISHOU, p1);
		data.add(map1);
		Map<Integer,Object> map2 = new HashMap<Integer,Object>();
		int[][] p2 = {
				{0,3,-1,-1,-1,1,1},
				{1,2,1,2,-1,1,1},
				{0,3,3,-1,-1,3,1},
				{0,3,3,-1,-1,4,1},
				{0,4,4,-1,-1,1,1},
				{1,5,-1,-1,6,-1,0},
				{1,5,-1,-1,7,-1,0},
				{1,5,10,-1,-1,-1,0},
				{1,5,9,-1,-1,-1,0},
				{1,5,8,-1,-1,-1,0},
				{1,5,11,-1,-1,-1,0}
		};
		map2.put((int) RENZHE, p2);
		data.add(map2);
		Map<Integer,Object> map3 = new HashMap<Integer,Object>();
		int[][] p3 = {
				{0,2,-1,-1,-1,1,1},
				{0,2,1,-1,-1,1,1},
				{0,2,3,-1,-1,1,1},
				{0,4,-1,-1,2,1,1},
				{0,3,4,-1,-1,1,1},
				{1,5,5,-1,-1,-1,0},
				{1,5,7,-1,-1,-1,0},
				{1,5,8,-1,-1,-1,0},
				{1,5,10,-1,-1,-1,0},
				{1,5,9,-1,-1,-1,0},
				{1,5,6,-1,-1,-1,0}
		};
		map3.put((int) SHUIJIAOSHOU, p3);
		data.add(map3);
		Map<Integer,Object> map4 = new HashMap<Integer,Object>();
		int[][] p4 = {
				{0,2,-1,-1,-1,1,1},
				{1,2,-1,-1,0,-1,0},
				{1,5,1,-1,-1,-1,0},
				{1,4,2,5,7,1,1},
				{1,5,3,-1,-1,-1,0},
				{1,3,-1,-1,4,4,1},
				{1,2,-1,6,-1,4,0},
				{1,5,-1,-1,8,1,1},
				{1,2,-1,9,-1,1,1},
				{1,5,-1,-1,11,-1,0},
				{1,5,12,-1,-1,-1,0},
		};
		map4.put((int) NIANLISHI, p4);
		data.add(map4);
		Map<Integer,Object> map5 = new HashMap<Integer,Object>();
		int[][] p5 = {
				{0,2,-1,-1,-1,1,1},
				{1,2,-1,-1,1,1,1},
				{1,3,-1,-1,2,1,1},
				{1,4,-1,-1,4,1,1},
				{1,3,-1,-1,5,-1,0},
				{1,5,7,-1,-1,-1,0},
				{1,5,8,-1,-1,-1,0},
				{1,5,6,-1,-1,-1,0},
				{1,5,9,-1,-1,-1,0},
				{1,2,-1,-1,3,1,1},
				{1,5,10,-1,-1,-1,0}
		};
		map5.put((int) ZHANBUSHI, p5);
		data.add(map5);
	}
	/**
	 *获得攻击等方位距离
	 * @param memberType 角色ID
	 * @param skillID 技能ID
	 */
	public int[] getSkillID(int memberType,int skillID){
		// A negative memberType passes this check and makes data.get throw, while a value of 6 or
		// more skips the lookup.
		if(memberType < data.size()){
			Iterator<Map.Entry<Integer, Object>> entries = data.get(memberType).entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry<Integer, Object> entry = entries.next();
				int type = entry.getKey();
				// Each map has a single entry keyed by its own list position, so this matches
				// once; for example, memberType 2 finds the RENZHE table.
				if(type == memberType)
				{
					int[][] playerType = (int[][])entry.getValue();
					if(skillID < playerType.length){
						// Stores a reference to the table's own row, so changing the returned
						// array also changes the table for later calls.
						skillType = playerType[skillID];
					}
				}
			}
		}
		return skillType;
	}
}
