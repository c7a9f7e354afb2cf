/*
 * Runs a licence check from the command line: the first argument goes to setParam, then it prints
 * the verify result and the static authorization status and expiry date.
 */
import com.sellalix.license.VerifyLicense;

public class VerifyExample {
    public static void main(String[] args) throws Exception {
        VerifyLicense verifyLicense = new VerifyLicense();
        verifyLicense.setParam(args[0]);
        System.out.println("verify: " + verifyLicense.verify());
        System.out.println("authorized: " + VerifyLicense.getAuthorized());
        System.out.println("notAfter: " + VerifyLicense.getNotAfter());
    }
}
