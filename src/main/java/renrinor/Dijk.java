package renrinor;

import java.util.Vector;

public class Dijk {
	private Vector visibleStations = new Vector(); // stations reached so far,
													// ordered by tentative value
	private Vector usedStations = new Vector(); // stations we have visited
	private Vector allStations = new Vector(); // this has all the stations in it
	private Vector testVec;

	public Vector implementation(Vector stations, Station st, Station end) {
		Station start = st;
		int temp = 0;
		// every search starts fresh, and works on a copy of the station list
		visibleStations.removeAllElements();
		usedStations.removeAllElements();
		allStations = new Vector();
		for (int i = 0; i < stations.size(); i++) {
			((Station) stations.elementAt(i)).setV(1000000000);
			((Station) stations.elementAt(i)).setVisible(false);
			allStations.addElement(stations.elementAt(i));
		}
		start.setV(0);
		visibleStations.addElement(start);

		// once the end station is reached the loop exits, thus finding the
		// shortest route
		while (start != end) {
			visibleStations.removeElement(start);
			usedStations.addElement(start);
			allStations.removeElement(start);

			visibleStations.trimToSize(); // shrink the vector's capacity

			for (int i = 0; i < start.getTrackList().size(); i++) {
				temp = start.getV() + start.getTrack(i).getLength();
				if (temp < start.getTrack(i).gettoStation().getV()) {
					start.getTrack(i).gettoStation().setV(temp);
					start.getTrack(i).gettoStation().setRoute2Station(start);
					visibleStations.removeElement(start.getTrack(i).gettoStation());
					start.getTrack(i).gettoStation().setVisible(false);
				}

				// this adds the stations into the visibleStations vector in the
				// order of tentative values
				if (start.getTrack(i).gettoStation().getVisible() == false) {
					temp = start.getTrack(i).gettoStation().getV();
					visibleStations.addElement(start.getTrack(i).gettoStation());
					for (int j = 0; j < visibleStations.size(); j++) {
						if (temp < ((Station) visibleStations.elementAt(j)).getV()) {
							visibleStations.insertElementAt(start.getTrack(i)
									.gettoStation(), j);
							visibleStations.removeElementAt(visibleStations
									.size() - 1);
							break;
						}
					}
					start.getTrack(i).gettoStation().setVisible(true);
				}
			}

			start = (Station) visibleStations.firstElement();
		}

		// we have found the shortest route
		// Now we will create a vector that will in effect contain the path by
		// linking stations stored in each station object via
		// setRoute2Station(); and getRoute2Station();

		Vector route = new Vector();
		route.addElement(end);

		Station currentStation = end;
		Station nextStation;
		while (currentStation != st) {
			nextStation = currentStation.getRoute2Station();
			route.addElement(nextStation);
			currentStation = nextStation;
		}
		return route;

	}

	public void test() {
	}

}
