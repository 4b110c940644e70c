package renrinor;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class renriNor extends MIDlet implements CommandListener {

	/*----------------------------------commands--------------------------------*/
	private Command exitCommand = new Command("Quit", Command.EXIT, 0);
	private Command okCommand = new Command("OK", Command.OK, 2);
	private Command helpCommand = new Command("Help", Command.SCREEN, 1004);
	private Command runCommand = new Command("Find Route", Command.SCREEN, 1001);
	private Command startStationCommand = new Command("Enter Start",
			Command.SCREEN, 1002);
	private Command endStationCommand = new Command("Enter End", Command.SCREEN,
			1003);

	protected String VERSION_NUMBER = "1.1"; // define version
															// number

	/*---------------------------Deligation declarations------------------------*/
	private Dijk allRoutes = new Dijk();
	private Inp getAllStations = new Inp();
	private Station start = new Station();
	private Station end = new Station();

	/*----------------------------------------------------------------------------*/

	private TextBox tbxMain;
	private Command cmdExit;

	private Vector stationList = new Vector();
	private Vector theRoute = new Vector();

	private Display display;

	
	private TextBox startStationInput = new TextBox("Enter Start Station", "",
			24, TextField.ANY);
	private TextBox endStationInput = new TextBox("Enter End Station", "", 24,
			TextField.ANY);

	/**
	 * The renriNor MIDlet constructor.
	 */
	public renriNor() {
		display = Display.getDisplay(this);
		stationList = getAllStations.setup();
	}

	/**
	 * Start the midlet by creating the menu and associating the commands with
	 * the menu.
	 */
	public void startApp() {
		splashScreen();
	} // end startApp

	/**
	 * Dummy pauseApp function.
	 */
	public void pauseApp() {

	} // end pauseApp

	/**
	 * The destroyApp allows the program to exit cleanly.
	 * 
	 * @param unconditional
	 *            A flag to request an unconditional termination of the MIDlet.
	 */
	public void destroyApp(boolean unconditional) {

		notifyDestroyed();

	} // end destroyApp


	/*---------------------------------Command Actions---------------------------------*/
	public void commandAction(Command c, Displayable s) {

		if (c == exitCommand) {
			destroyApp(false);
		}

		if (c == helpCommand) {
			helpScreen();
		}

		if (c == runCommand) {
			// only stations entered and found have tracks to search
			if (stationList.contains(start) && stationList.contains(end))
				outputScreen();
			else
				helpScreen();
		}

		if (c == startStationCommand) {
			startStation(); // call the start station input
		}

		if (c == endStationCommand) {
			endStation(); // call the end station input
		}

		if (c == okCommand) {
			if(s == endStationInput)
				end = getAllStations.searchForStation(endStationInput.getString());
			if(s == startStationInput)
				start = getAllStations.searchForStation(startStationInput.getString());
			splashScreen();
			
		}
	}
	/*-------------------------------------Start and End---------------------------------*/

	public void startStation() {
		startStationInput.addCommand(exitCommand);
		startStationInput.addCommand(okCommand);
		startStationInput.setCommandListener(this);
		display.setCurrent(startStationInput);

	}

	public void endStation() {
		endStationInput.addCommand(exitCommand);
		endStationInput.addCommand(okCommand);
		endStationInput.setCommandListener(this);
		display.setCurrent(endStationInput);
	}

	/*---------------------------------splashScreen()---------------------------------*/

	/**
	 * The splashScreen function displays startup info about the form.
	 */
	public void splashScreen() {

		Form f = new Form("");
		f.addCommand(exitCommand);
		f.addCommand(helpCommand);
		f.addCommand(runCommand);
		f.addCommand(startStationCommand);
		f.addCommand(endStationCommand);
		f.setCommandListener(this);

		try {
			Image logo = Image.createImage("/renrinor/lu.png");
			f.append(new ImageItem(null, logo, Item.LAYOUT_DEFAULT,
					"LU THETA"));
		} catch (IOException ioe) {
			f.append("LU THETA\n");
		}

		f.append("\nJourney Plan v" + VERSION_NUMBER + "\n (c) JD + MK");

		display.setCurrent(f);

	} // end splashScreen

	/*---------------------------------helpScreen()---------------------------------*/

	public void helpScreen() {

		Form f = new Form("LUJP v" + VERSION_NUMBER);
		f.addCommand(exitCommand);
		f.addCommand(okCommand);
		f.setCommandListener(this);

		f.append("First enter a Start station."
				+ "  Next enter an End station.  Then select the menu item "
				+ "Find Route.  Make sure you spell the stations correctly!");
		display.setCurrent(f);

	}

	/*---------------------------------outputScreen()---------------------------------*/

	public void outputScreen() {

		Form f = new Form("Journey Plan");
		theRoute = allRoutes.implementation(stationList, start, end);
		int totalStations = theRoute.size() - 1;
		f.append("Depart:" + "\n"
				+ ((Station) theRoute.elementAt(totalStations)).name() + " >");

		// the route vector runs from the end back to the start, so walk it
		// backwards showing each station with its time from the start
		for (int x = totalStations - 1; x >= 0; x = x - 1) {
			f.append("\n    (" + insertDecimal(((Station)(theRoute.elementAt(x))).getV())
					+ " min)" + "\n" + 
					((Station) theRoute.elementAt(x)).name() + " >");
		}

		f.append("\nArrive.");// output the route info to the form

		f.addCommand(exitCommand);
		f.addCommand(okCommand);
		f.setCommandListener(this);

		display.setCurrent(f);

	}

	/*----------------------------kind of converts ints from finish/start to decimals---------------*/

	// the last two digits become the decimal part, trailing zeros are dropped
	private String insertDecimal(int time){
		String digits = Integer.toString(time);
		int len = digits.length();
		String minutes = digits.substring(0,len-2);
		String decimal = "."+ digits.substring(len-2, len);
		if (decimal.endsWith("0")){
			if (decimal.endsWith(".00")){
				decimal = minutes;
			}
			else {
				decimal = minutes + decimal.substring(0, 2); 
			}
		}
		
			
		else {
			decimal = minutes + decimal;
		}
		return decimal;
	}
	
}
