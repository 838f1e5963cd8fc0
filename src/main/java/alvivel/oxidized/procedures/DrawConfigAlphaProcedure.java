/*
 * Returns the client option MGNT_ALPHA as a double.
 */
package alvivel.oxidized.procedures;

import alvivel.oxidized.configuration.ClientConfiguration;

public class DrawConfigAlphaProcedure {
	public static double execute() {
		return (ClientConfiguration.MGNT_ALPHA.get());
	}
}
