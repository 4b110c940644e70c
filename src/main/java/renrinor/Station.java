package renrinor;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class Station {
	private Integer nameStat; // the name of the station which is an integer
								// reference
	private Vector trackList = new Vector();
	// a vector that contains the following: ((tostation, fromstation, length),
	// (tostation, fromstation, length)...)
	// in other words where the tracks go to and from
	private Station route2Station; // previous station on the shortest route
	private int tempV = 1000000000; // temporary value of the number of minutes
									// it takes to reach from start -> st1
	private boolean visible = false;

	// constructor

	public Station() {

	}

	public Station(Integer a) {
		nameStat = a;
	}

	public Station(int a) {
		nameStat = new Integer(a);
	}

	public Vector getTrackList() {
		return trackList;
	}

	public Track getTrack(int a) {
		return (Track) trackList.elementAt(a);
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean a) {
		visible = a;
	}

	public void addTrack(Track t) {
		trackList.addElement(t);
	}

	// find the name
	public String name() {

		DataInputStream in = null;
		int IDNo = 0;
		boolean finished = false;
		String stationName = "UNKOWN";
		int a = nameStat.intValue();

		try {
			in = new DataInputStream(this.getClass().getResourceAsStream(
					"station"));
			while (finished == false) {
				IDNo = in.readInt();
				if (IDNo == a) {
					stationName = in.readUTF();
					finished = true;
				} else {
					in.readUTF();
				}

			}

		} catch (IOException ioe) {
			System.out.println("There was an error in station");
		}
		return stationName;

	}

	// ////////////////////////////////////////////////
	// Here it allows you to set the name of the station
	public void setName(Integer nmStat) {
		nameStat = nmStat;
	}

	// ////////////////////////////////////////////////
	// Here it allows you to get and set the temporary value of the station
	public void setV(int temper) {
		tempV = temper;
	}

	public int getV() {
		return tempV;
	}

	public void setRoute2Station(Station l) {
		route2Station = l;
	}

	public Station getRoute2Station() {
		return route2Station;
	}
}
