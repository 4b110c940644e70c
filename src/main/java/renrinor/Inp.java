package renrinor;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Vector;

public class Inp {
	private Vector stationList = new Vector(); // station objects (theta =
												// (name))
	private Vector trackList = new Vector(); // track objects (theta =
												// (toStat, fromStat, length))
	private Vector stationNames = new Vector();
	int nsearch = 0;
	int nstation = 0;
	int ntracks = 0;

	// This return a station object that corresponds to the name specified
	public Station searchForStation(String t) {

		int IDNo = 0;
		DataInputStream in = null;
		Station theStation = null;
		String stationName;
		boolean match = false;

		try {
			in = new DataInputStream(this.getClass().getResourceAsStream(
					"station"));
			// this line will open the file as a byte stream from the class
			// archive file.

			while (match == false) {
				IDNo = in.readInt();
				stationName = (in.readUTF()).toLowerCase();
				stationName = stationName.trim();
				// trim has to be used otherwise spaces in the file can cause
				// problems
				if (0 == stationName.compareTo(t.toLowerCase().trim()))
					match = true;
			}

			in.close();

		} catch (EOFException eof) {
		} catch (IOException ioe) {
		}
		if (match) // a name that matches no station gives null
			theStation = searchForStation(IDNo); // basically searches the stations
												// vector by their index which
												// is the same as their IDNo
		return theStation;

	}

	// searches vector by index
	public Station searchForStation(int a) {
		Station theStation = (Station) stationList.elementAt(a - 1000); // station
																		// ids
																		// begin
																		// at
																		// 1000
		return theStation;
	}

	// This will open the file and create connections between various
	// tracks/stations based on the tracklist resource in the class archive
	public void trackSetup() {
		int toStationId = 0;
		int fromStationId = 0;
		DataInputStream in = null;
		Station fromStation = new Station(0);
		Station toStation = new Station(0);

		try {
			in = new DataInputStream(this.getClass().getResourceAsStream(
					"tracklist"));
			while (true) {
				fromStationId = in.readInt();
				toStationId = in.readInt();
				int weightForward = in.readInt();
				int weightBack = in.readInt();

				// The station in question must be in the station list
				fromStation = searchForStation(fromStationId);
				toStation = searchForStation(toStationId);

				// each track is set up for the from and to stations
				fromStation.addTrack(new Track(fromStation, toStation, weightForward));
				toStation.addTrack(new Track(toStation, fromStation, weightBack));

			}
		} catch (EOFException eof) {

		} catch (Exception f)

		{
			System.out.println("The file has not ended ARGGGGGGGGGG");
		}

		try {
			in.close();
		}
		// if it won't close
		catch (Exception e) {
			System.out.println("Couldn 't close the file");
		}

	}

	// simple setup of the vector of the stations
	public void stationSetup() {
		for (int i = 0; i < 296; i++) {
			stationList.addElement(new Station(i + 1000));
		}

	}

	public Vector setup() { // calls the funciton that will create the stations
							// and set up each stations tracks correctly
		stationSetup();
		trackSetup();
		Station theStation = searchForStation("Wimbledon");
		System.out.println(theStation.name());
		return stationList;
	}
}
