/*
 * Reads OxidizedConfiguration.CPR_LENGTH on every call and returns it as a double.
 */
package alvivel.oxidized.procedures;

import alvivel.oxidized.configuration.OxidizedConfiguration;

public class ReturnMagnetismDistanceProcedure {
	public static double execute() {
		return OxidizedConfiguration.CPR_LENGTH.get();
	}
}
