package renrinor;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class DijkTest {
	// the search on the shipped network, twice on the same Inp and Dijk
	@Test
	public void quickestRouteEverySearch() {
		Inp inp = new Inp();
		Vector stations = inp.setup();
		// Both searches share these objects, so the second must not carry values over from the
		// first.
		Dijk dijk = new Dijk();

		// taken in arrival order the search gives 9 minutes
		Vector route = dijk.implementation(stations,
				inp.searchForStation("Stepney Green"), inp.searchForStation("West Ham"));
		assertEquals(700, ((Station) route.firstElement()).getV());

		// a station already reached, reached again sooner, moves up the order
		route = dijk.implementation(stations, inp.searchForStation("Marylebone"),
				inp.searchForStation("Earl's Court"));
		String names = "";
		// The route comes back end first, so walking it backwards lists start to end.
		for (int i = route.size() - 1; i >= 0; i--)
			names += ((Station) route.elementAt(i)).name() + ";";
		assertEquals("Marylebone;Baker Street;Bond Street;Green Park;Victoria;Sloane Square;"
				+ "South Kensington;Gloucester Road;Earl's Court;", names);
		assertEquals(1400, ((Station) route.firstElement()).getV());
	}
}
