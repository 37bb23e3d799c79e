/*
 * Holds one zone's id, its name and its list of servers.
 */
package Business;

import java.util.ArrayList;
import java.util.List;

public class ZoneInfo{
	byte id;
	String name;
	List<ServerInfo> servers = new ArrayList<ServerInfo>();
}
