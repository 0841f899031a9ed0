/*
 * Stores a licence expiry date in the user Preferences node for this package, scrambled with a
 * character-shift cipher, and checks whether that date has passed. tryPassword sets a licence: it
 * prompts for a password and decrypts it into a creation time and an expiry time. It accepts the
 * password only if it was generated on the current calendar day. getPassword builds passwords in
 * that format. Every Preferences access fetches the node into userPrefs again, so no method
 * depends on an earlier call.
 */
package ampere.util.security;

import ampere.tui.TuiException;
import ampere.tui.main.MainString;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.prefs.Preferences;

public class KeyController {
  Preferences userPrefs = null;
  int[] char1;
  int[] char2;
  /**
   * Size of the cipher alphabet; shifted values wrap around by this amount.
   */
  int nbChar = 64;

  public KeyController() {
    // char1 maps '/', digits, '@' and letters to 0..63; char2 maps them back
    char1 = new int[256];
    for (int i = 0; i <= 255; i++) {
      if (i >= 47 && i <= 57) char1[i] = i - 47;
      else if (i >= 64 && i <= 90) char1[i] = i - 53;
      else if (i >= 97 && i <= 122) char1[i] = i - 59;
      else char1[i] = -1;
    }
    char2 = new int[nbChar];
    for (int i = 0; i <= nbChar; i++) {
      if (i >= 0 && i < 11) char2[i] = i + 47;
      else if (i >= 11 && i < 38) char2[i] = i + 53;
      else if (i >= 38 && i < 64) char2[i] = i + 59;
    }
  }

  public void reinit() {
    userPrefs = Preferences.userNodeForPackage(getClass());
    userPrefs.remove("licence");
  }

  /**
   * Returns null when no licence is stored or the decrypted text is not a number.
   */
  Date getLicence() {
    Date licenceDate = null;
    String sLicence = null;
    userPrefs = Preferences.userNodeForPackage(getClass());
    sLicence = userPrefs.get("licence", sLicence);
    if (sLicence != null) {
      sLicence = decrypt(sLicence);
      try {
        licenceDate = new Date(Long.valueOf(sLicence).longValue());
      } catch (NumberFormatException ex) {
      }
    }
    return licenceDate;
  }

  void setLicence(Date licenceDate) {
    if (licenceDate != null) {
      String sLicence = Long.toString(licenceDate.getTime());

      sLicence = encrypt(sLicence);

      userPrefs = Preferences.userNodeForPackage(getClass());
      userPrefs.put("licence", sLicence);
    }
  }

  public String getExpirationDate() {
    String expiration = "";
    Date licenceDate = getLicence();
    if (licenceDate != null) {
      expiration = "";
      DateFormat dateFormat = DateFormat.getDateTimeInstance();
      expiration = dateFormat.format(licenceDate);
    }
    else {
      expiration = "no Licence";
    }
    return expiration;
  }

  /**
   * True only if a licence exists and the current time is strictly before its expiry.
   */
  public boolean verifyLicence() {
    Date licenceDate = getLicence();
    if (licenceDate != null) {
      Date currentDate = new Date();
      if (currentDate.before(licenceDate)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false when the prompt fails or the password is refused. On success, the decoded expiry
   * replaces any stored licence.
   */
  public boolean tryPassword() {
    try {
      MainString mainString =
        new MainString("licence manager",
                           "new password",
                           "password ",
                           "",
                           25);
      String password = mainString.getString();
      Date licenceDate = verifyPassword(password);
      if (licenceDate == null) return false;
      setLicence(licenceDate);
      return true;
    } catch (TuiException ex) {
      return false;
    }
  }

  /**
   * The plaintext is the creation time in milliseconds, then '/', then the expiry time in
   * milliseconds, for example "1000/2000". verifyPassword splits it back on the '/'.
   */
  public String getPassword(Date currentDate, Date licenceDate) {
    long creationTime = currentDate.getTime();
    long licenceTime = licenceDate.getTime();
    String key = String.valueOf(creationTime);
    key = key.concat('/' + String.valueOf(licenceTime));
    key = encrypt(key);

    decrypt(key);
    return key;
  }

  private Date verifyPassword(String password) {
    try {
      password = decrypt(password);

      // fields[0] is the creation time and fields[1] the expiry; any further fields are ignored.
      String[] fields = password.split("/");
      long creationTime = Long.decode(fields[0]);
      long licenceTime = Long.decode(fields[1]);
      Date creationDate = new Date(creationTime);

      Calendar creationCalendar = Calendar.getInstance();
      creationCalendar.setTime(creationDate);
      Date currentDate = new Date();
      Calendar currentCalendar = Calendar.getInstance();
      currentCalendar.setTime(currentDate);
      // the password is only valid on the day it was generated
      if (creationCalendar.get(Calendar.YEAR) !=
          currentCalendar.get(Calendar.YEAR) ||
          creationCalendar.get(Calendar.DAY_OF_YEAR) !=
          currentCalendar.get(Calendar.DAY_OF_YEAR)) return null;
      Date licenceDate = new Date(licenceTime);
      return licenceDate;
    } catch (NumberFormatException | IndexOutOfBoundsException ex) {
      // a mistyped key (empty, without '/', or with an unknown character) is refused too
      return null;
    }
  }

  /**
   * Maps each character to 0..63, adds a random start of 0..9 plus the character's position, wraps
   * the result into range and maps it back. The start digit is put in front so decrypt can undo
   * the shift. Example: with start 2, '/' (value 0) at position 1 becomes 0+2+1 = 3, which is '2'.
   */
  public String encrypt(String password) {
    int start = (int) Math.floor(10 * Math.random());
    String crypte = "";
    for (int i = 0; i < password.length(); i++) {
      char c = password.charAt(i);
      int val = (int) char1[c];
      val += start + i;
      if (val > nbChar) {
        val -= nbChar;
      }
      if (val < 0) {
        val += nbChar;
      }
      int newVal = char2[val];
      crypte += (char) newVal;
    }
    crypte = start + "" + crypte;
    return crypte;
  }

  /**
   * Reads the first character as the start, then subtracts start plus position from each remaining
   * character and wraps the result. Continuing the example, '2' (value 3) at position 1 with start
   * 2 gives 3-3 = 0, which is '/'. A non-digit first character throws NumberFormatException, which
   * verifyPassword catches.
   */
  public String decrypt(String password) {
    String aCrypter = "";
    int start = Integer.valueOf(password.substring(0, 1)).intValue();
    password = password.substring(1);
    for (int i = 0; i < password.length(); i++) {
      char c = password.charAt(i);
      int val = (int) char1[c];
      val -= start + i;
      if (val > nbChar) {
        val -= nbChar;
      }
      if (val < 0) {
        val += nbChar;
      }
      int newVal = char2[val];
      aCrypter += (char) newVal;
    }
    return aCrypter;
  }

}
