package academicerrorlib;

import trueguidelibrary.TrueGuideLibrary;

/** Error reporting of the library; FennoZo only builds it on its TrueGuideLibrary. */
public class AcademicErrorLib {

    public TrueGuideLibrary log;

    public AcademicErrorLib(TrueGuideLibrary log) {
        this.log = log;
    }
}
