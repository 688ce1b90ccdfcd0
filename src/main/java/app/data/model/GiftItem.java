/*
 * Describes one gift as Gson reads it from JSON and as Realm stores it. It carries an id, name,
 * int price, description, image, tag and type strings, and two zip references, each with an md5
 * string, plus a frame count. Each accessor is a plain read or write of one public field. The
 * fields without realmGet$ or realmSet$ methods are reached through short-named pairs noted below,
 * so a maintainer must match each letter to its field rather than guess from the name.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GiftItem extends RealmObject implements g.b.w0 {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    /**
     * An int, so the JSON value must be a whole number. Gson's int reading rejects a fractional
     * value such as 1.5 instead of rounding it.
     */
    @SerializedName("price")
    public int price;

    @SerializedName("desc")
    public String desc;

    @SerializedName("image")
    public String image;

    @SerializedName("tag")
    public String tag;

    /**
     * multi is a String while multiAmount is an int. M writes and f1 reads multi, while L writes
     * and u1 reads multiAmount.
     */
    @SerializedName("multi")
    public String multi;

    /**
     * multi_amount is the same JSON key used by GiftMessage and GiftPayload, each of which also
     * keeps it as an int.
     */
    @SerializedName("multi_amount")
    public int multiAmount;

    /**
     * tips is read by P and written by X. It has no realmGet$ or realmSet$ form.
     */
    @SerializedName("tips")
    public String tips;

    @SerializedName("type")
    public String type;

    /**
     * Read from the key anim_type and returned by realmGet$animType. GiftMessage reads its own
     * animType from the camel-case key animType instead.
     */
    @SerializedName("anim_type")
    public String animType;

    /**
     * Each zip reference has an md5 string stored beside it exactly as it arrives. This class only
     * holds the values and compares nothing.
     */
    @SerializedName("special_zip")
    public String special_zip;

    @SerializedName("special_zip_md5")
    public String special_zip_md5;

    @SerializedName("frame_zip")
    public String frame_zip;

    @SerializedName("frame_zip_md5")
    public String frame_zip_md5;

    /**
     * The frame count is kept as a String, so any arithmetic on it needs parsing first.
     */
    @SerializedName("frame_num")
    public String frame_num;

    /**
     * Filled from the JSON key kesong even though the field is named limit. p0 writes it and
     * realmGet$limit reads it, and changing the annotation would stop that key from being parsed.
     */
    @SerializedName("kesong")
    public String limit;

    public GiftItem() {
    }

    @Override
    public String realmGet$animType() {
        return animType;
    }

    @Override
    public String realmGet$frame_num() {
        return frame_num;
    }

    @Override
    public String realmGet$frame_zip() {
        return frame_zip;
    }

    @Override
    public String realmGet$frame_zip_md5() {
        return frame_zip_md5;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$limit() {
        return limit;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$special_zip() {
        return special_zip;
    }

    @Override
    public String realmGet$special_zip_md5() {
        return special_zip_md5;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$animType(String animType) {
        this.animType = animType;
    }

    @Override
    public void realmSet$frame_num(String frame_num) {
        this.frame_num = frame_num;
    }

    @Override
    public void realmSet$frame_zip(String frame_zip) {
        this.frame_zip = frame_zip;
    }

    @Override
    public void realmSet$frame_zip_md5(String frame_zip_md5) {
        this.frame_zip_md5 = frame_zip_md5;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$special_zip(String special_zip) {
        this.special_zip = special_zip;
    }

    @Override
    public void realmSet$special_zip_md5(String special_zip_md5) {
        this.special_zip_md5 = special_zip_md5;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void M(String multi) {
        this.multi = multi;
    }

    @Override
    public int u1() {
        return multiAmount;
    }

    @Override
    public String P() {
        return tips;
    }

    @Override
    public void X(String tips) {
        this.tips = tips;
    }

    @Override
    public String f1() {
        return multi;
    }

    @Override
    public void L(int multiAmount) {
        this.multiAmount = multiAmount;
    }

    @Override
    public void p0(String limit) {
        this.limit = limit;
    }

    /**
     * k reads and h writes desc, and o reads and q writes image. MedalInfo uses the same four
     * names for the same two fields.
     */
    @Override
    public String k() {
        return desc;
    }

    @Override
    public void h(String desc) {
        this.desc = desc;
    }

    @Override
    public String o() {
        return image;
    }

    @Override
    public void q(String image) {
        this.image = image;
    }
}
