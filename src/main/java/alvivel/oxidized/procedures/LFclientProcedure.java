/*
 * execute takes no arguments and does nothing.
 */
package alvivel.oxidized.procedures;

public class LFclientProcedure {
	public static void execute() {
	}
}
