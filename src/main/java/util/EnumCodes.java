package util;

/** The name Game uses for enums.GameUtils. */
public class EnumCodes extends enums.GameUtils {
}
