/*
 * Mutable pair of an int value and a String label. Both are set together by the constructor and
 * changed later through plain getters and setters.
 */
package app.data.model;

public class ValueLabel {
    public int value;
    public String label;

    public ValueLabel(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
