/*
 * A user profile of seventeen text fields covering identity, contact, counts, balance, inviter and
 * isBandPW, which can be passed in an Android Parcel. writeToParcel writes the fields one by one,
 * and the Parcel constructor, reached through CREATOR and UserInfoCreator, reads them back in
 * exactly the same sequence. Getters and setters touch one field each with no checks.
 */
package com.elnenix.weekend.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
	private String userId;
	private String checkuid;
	private String phone;
	private String user_name;
	private String head_icon;
	private String sex;
	private String address;
	private String collectNum;
	private String reviewNum;
	private String questionNum;
	private String couponNum;
	private String balance;
	private String shopCollectNum;
	private String inviterName;
	private String inviterId;
	private String fansNum;
	private String isBandPW;

	/**
	 * Needed because declaring the Parcel constructor drops Java's implicit no-argument
	 * constructor; all fields start null.
	 */
	public UserInfo() {

	}

	/**
	 * A Parcel keeps no field names, only positions, so each read must match the write at the same
	 * position. shopCollectNum is read ninth, right after collectNum, rather than in its declared
	 * place after balance, because writeToParcel writes it there. Adding a field means adding a
	 * read and a write at matching positions.
	 */
	protected UserInfo(Parcel in) {
		userId = in.readString();
		checkuid = in.readString();
		phone = in.readString();
		user_name = in.readString();
		head_icon = in.readString();
		sex = in.readString();
		address = in.readString();
		collectNum = in.readString();
		shopCollectNum = in.readString();
		reviewNum = in.readString();
		questionNum = in.readString();
		couponNum = in.readString();
		balance = in.readString();
		inviterName = in.readString();
		inviterId = in.readString();
		fansNum = in.readString();
		isBandPW = in.readString();
	}

	/**
	 * Android finds this public static final field by name when unmarshalling, so it must keep the
	 * name CREATOR.
	 */
	public static final Creator<UserInfo> CREATOR = new UserInfoCreator();

	public String getIsBandPW() {
		return isBandPW;
	}

	public void setIsBandPW(String isBandPW) {
		this.isBandPW = isBandPW;
	}

	public String getFansNum() {
		return fansNum;
	}

	public void setFansNum(String fansNum) {
		this.fansNum = fansNum;
	}

	public String getCheckuid() {
		return checkuid;
	}

	public void setCheckuid(String checkuid) {
		this.checkuid = checkuid;
	}

	public String getInviterId() {
		return inviterId;
	}

	public void setInviterId(String inviterId) {
		this.inviterId = inviterId;
	}

	public String getInviterName() {
		return inviterName;
	}

	public void setInviterName(String inviterName) {
		this.inviterName = inviterName;
	}

	public String getShopCollectNum() {
		return shopCollectNum;
	}

	public void setShopCollectNum(String shopCollectNum) {
		this.shopCollectNum = shopCollectNum;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getCouponNum() {
		return couponNum;
	}

	public void setCouponNum(String couponNum) {
		this.couponNum = couponNum;
	}

	public String getQuestionNum() {
		return questionNum;
	}

	public void setQuestionNum(String questionNum) {
		this.questionNum = questionNum;
	}

	public String getReviewNum() {
		return reviewNum;
	}

	public void setReviewNum(String reviewNum) {
		this.reviewNum = reviewNum;
	}

	public String getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(String collectNum) {
		this.collectNum = collectNum;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getHead_icon() {
		return head_icon;
	}

	public void setHead_icon(String head_icon) {
		this.head_icon = head_icon;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * flags goes unused because every field is a String; the write order here is the contract the
	 * Parcel constructor reads by, seventeen values from userId to isBandPW.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(userId);
		parcel.writeString(checkuid);
		parcel.writeString(phone);
		parcel.writeString(user_name);
		parcel.writeString(head_icon);
		parcel.writeString(sex);
		parcel.writeString(address);
		parcel.writeString(collectNum);
		parcel.writeString(shopCollectNum);
		parcel.writeString(reviewNum);
		parcel.writeString(questionNum);
		parcel.writeString(couponNum);
		parcel.writeString(balance);
		parcel.writeString(inviterName);
		parcel.writeString(inviterId);
		parcel.writeString(fansNum);
		parcel.writeString(isBandPW);
	}

	/**
	 * Zero tells Android the parcel holds no file descriptors, which fits since only Strings are
	 * written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
