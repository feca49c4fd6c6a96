/*
 * Immutable record of one verb: a numeric id, its three forms and its meaning, as shown by the
 * verb and favourite rows.
 */
package app.verbs;

public class Verb {
    public final int id;
    public final String firstForm;
    public final String meaning;
    public final String secondForm;
    public final String thirdForm;

    public Verb(int id, String firstForm, String meaning, String secondForm, String thirdForm) {
        this.id = id;
        this.firstForm = firstForm;
        this.meaning = meaning;
        this.secondForm = secondForm;
        this.thirdForm = thirdForm;
    }
}
