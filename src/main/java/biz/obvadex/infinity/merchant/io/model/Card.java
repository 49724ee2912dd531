/*
 * Holds one card's details as mutable fields, each with a getter and a setter, and no logic of its
 * own. Setters store values unchecked, so any string, null or empty included, and any long,
 * negatives included, comes back unchanged.
 */
package biz.obvadex.infinity.merchant.io.model;

public class Card {
    private String Code;
    /**
     * CardId and CardTypeId are separate longs, and nothing here ties CardTypeId to CardTypeName,
     * so the two can disagree when they are set apart.
     */
    private long CardId;
    private long CardTypeId;
    private String Name;
    private String FrontImage;
    private String BackImage;
    /**
     * ValidDate and DateOfBirth are kept as raw strings, and no parsing or format check happens
     * here.
     */
    private String ValidDate;
    private String Description;
    /**
     * Points and Amount start at 0 when never set, so a stored 0 can't be told apart from a
     * missing value.
     */
    private long Points;
    private long Amount;
    private String FirstName;
    private String LastName;
    private long BarCodeType;
    /**
     * BarCodeType and Type are longs stored exactly as given, and this class attaches no meaning
     * to them.
     */
    private long Type;
    private String CardTypeName;
    /**
     * Email and PhoneNumber, like every String field here, stay null until their setter is called.
     */
    private String Email;
    private String PhoneNumber;
    private String DateOfBirth;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public long getCardId() {
        return CardId;
    }

    public void setCardId(long cardId) {
        CardId = cardId;
    }

    public long getCardTypeId() {
        return CardTypeId;
    }

    public void setCardTypeId(long cardTypeId) {
        CardTypeId = cardTypeId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFrontImage() {
        return FrontImage;
    }

    public void setFrontImage(String frontImage) {
        FrontImage = frontImage;
    }

    public String getBackImage() {
        return BackImage;
    }

    public void setBackImage(String backImage) {
        BackImage = backImage;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String validDate) {
        ValidDate = validDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public long getPoints() {
        return Points;
    }

    public void setPoints(long points) {
        Points = points;
    }

    public long getAmount() {
        return Amount;
    }

    public void setAmount(long amount) {
        Amount = amount;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public long getBarCodeType() {
        return BarCodeType;
    }

    public void setBarCodeType(long barCodeType) {
        BarCodeType = barCodeType;
    }

    public long getType() {
        return Type;
    }

    public void setType(long type) {
        Type = type;
    }

    public String getCardTypeName() {
        return CardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        CardTypeName = cardTypeName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }
}
