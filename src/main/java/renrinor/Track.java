/*
 * Holds one directed, weighted edge. The route search follows gettoStation and adds getLength, and
 * the setup gives each connection one Track per direction.
 */
package renrinor;

public class Track {
	private Station toStation, fromStation;
	private int length;

	public Track() {

	}

	/**
	 * Arguments come as from, to, length, not the field order.
	 */
	public Track(Station fromStat, Station toStat, int len) {
		length = len;
		fromStation = fromStat;
		toStation = toStat;
	}

	public void change(Station fromStat, Station toStat, int len) {
		length = len;
		fromStation = fromStat;
		toStation = toStat;
	}

	public Station gettoStation() {
		return toStation;
	}

	public Station getfromStation() {
		return fromStation;
	}

	public int getLength() {
		return length;
	}
}
