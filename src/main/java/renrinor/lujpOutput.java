/*
 * Holds one void method, named like the class, with an empty body.
 */
package renrinor;

public class lujpOutput {
	public void lujpOutput() {
	}
}
