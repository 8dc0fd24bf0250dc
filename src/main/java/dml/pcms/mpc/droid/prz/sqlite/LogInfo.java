/*
 * ORMLite-mapped log row that mirrors a command request and its later response. The two-argument
 * constructor copies fields from a CommandRequestInfo and/or CommandResponseInfo.
 * getCommandRequestInfo and getCommandResponseInfo rebuild those objects from the stored row.
 * LogBc creates, looks up and updates these rows by TrackingCode. chrSpltr and Password carry
 * persisted = false, so they live only in memory.
 */
package dml.pcms.mpc.droid.prz.sqlite;

import com.j256.ormlite.field.DatabaseField;

import dml.pcms.mpc.droid.prz.CommandRequestInfo;
import dml.pcms.mpc.droid.prz.CommandResponseInfo;

import java.io.Serializable;

public class LogInfo implements Serializable {

	/**
	 * Assigned by the database when the row is created; it is not copied to or from the request
	 * objects.
	 */
	@DatabaseField(generatedId = true)
	public int id;

	@DatabaseField
	public String TrackingCode = "";
	@DatabaseField
	public String CommandName = "";
	@DatabaseField
	public byte Command = 0;
	@DatabaseField
	public byte Type = 4;
	@DatabaseField
	public String AccountNumber = "";
	@DatabaseField
	public String CardNumber = "";
	@DatabaseField
	public String Parameters = "";
	@DatabaseField
	public String Description = "";
	@DatabaseField
	public String destinationType = "1";
	/**
	 * 100 is also the value LogBc writes when a request is first logged, before any response
	 * arrives.
	 */
	@DatabaseField
	public byte Result = 100;
	@DatabaseField
	public String Response = "";

	/**
	 * Not stored; it always starts as '#' on every instance, including rows read back from the
	 * database.
	 */
	@DatabaseField(persisted = false)
	public char chrSpltr = "#".charAt(0);

	@DatabaseField
	public String receivedDate = "";

	@DatabaseField
	public String Informations = "";
	/**
	 * Not stored, so a row read back from the database always has an empty password.
	 */
	@DatabaseField(persisted = false)
	public String Password = "";

	@DatabaseField
	public byte PaymentType = 8;

	@DatabaseField
	public String AESKey = "";

	/**
	 * ORMLite builds rows read from the table through this no-argument constructor. It resets the
	 * same defaults as the field initialisers, and CommandName, Description and AESKey keep their
	 * "" initial values.
	 */
	public LogInfo() {

		TrackingCode = "";
		Command = 0;
		Type = 4;
		AccountNumber = "";
		CardNumber = "";
		Parameters = "";
		destinationType = "1";
		Result = 100;
		Response = "";
		receivedDate = "";
		Informations = "";
		this.setPaymentType((byte) 8);
	}

	/**
	 * Either argument may be null. Request fields are copied only when the request is non-null and
	 * its Command is not 46; otherwise the defaults stay. A non-null response then sets Result,
	 * Response and receivedDate.
	 */
	public LogInfo(CommandRequestInfo requestInfo,
				   CommandResponseInfo responseInfo) {

		if (requestInfo != null && requestInfo.Command != 46) {

			this.TrackingCode = requestInfo.TrackingCode;
			this.Command = requestInfo.Command;
			this.Type = requestInfo.Type;
			this.AccountNumber = requestInfo.AccountNumber;
			this.CardNumber = requestInfo.CardNumber;
			this.Parameters = requestInfo.Parameters;
			this.destinationType = requestInfo.destinationType;
			this.AESKey = requestInfo.AESKey;
			this.Informations = requestInfo.Informations;
			this.setPaymentType(requestInfo.paymentType);
			// For command 105, Description holds the account title when Type is 12 and the card
			// title otherwise. getCommandRequestInfo reverses this mapping.
			if (requestInfo.Command == 105) {
				if (requestInfo.Type == 12) {
					Description = requestInfo.AccountTitle;
				} else {
					Description = requestInfo.CardTitle;
				}
			}
		}

		if (responseInfo != null) {
			this.Result = responseInfo.Result;
			this.Response = responseInfo.Response;
			this.receivedDate = responseInfo.ResponseDateTime;
		}

	}

	/**
	 * Returns a new request object. CommandName is not carried over, and Description is only
	 * copied back for command 105.
	 */
	public CommandRequestInfo getCommandRequestInfo() {
		CommandRequestInfo commandRequestInfo = new CommandRequestInfo();
		commandRequestInfo.TrackingCode = this.TrackingCode;
		commandRequestInfo.Command = this.Command;
		commandRequestInfo.Type = this.Type;
		commandRequestInfo.AccountNumber = this.AccountNumber;
		commandRequestInfo.CardNumber = this.CardNumber;
		commandRequestInfo.Parameters = this.Parameters;
		commandRequestInfo.destinationType = destinationType;
		commandRequestInfo.Informations = this.Informations;
		commandRequestInfo.paymentType = (this.getPaymentType());
		commandRequestInfo.AESKey = (this.AESKey);
		commandRequestInfo.Result = this.Result;
		commandRequestInfo.Response = this.Response;
		commandRequestInfo.receivedDate = this.receivedDate;
		if (this.Command == 105) {
			if (this.Type == 12) {
				commandRequestInfo.AccountTitle = this.Description;
			}
			else{
				commandRequestInfo.CardTitle = Description;
			}
		}

		return commandRequestInfo;
	}

	/**
	 * Copies only four fields; the stored receivedDate becomes ResponseDateTime, and the tracking
	 * code is not copied.
	 */
	public CommandResponseInfo getCommandResponseInfo() {
		CommandResponseInfo commandResponseInfo = new CommandResponseInfo();
		commandResponseInfo.Command = this.Command;
		commandResponseInfo.Response = this.Response;
		commandResponseInfo.Result = this.Result;
		commandResponseInfo.ResponseDateTime = this.receivedDate;
		return commandResponseInfo;
	}

	/**
	 * The tracking code serves as this row's identity.
	 */
	public String getUnique() {
		return this.getTrackingCode();
	}

	public String getAccountNumber() {
		return AccountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		AccountNumber = accountNumber;
	}

	public String getCardNumber() {
		return CardNumber;
	}

	public void setCardNumber(String cardNumber) {
		CardNumber = cardNumber;
	}

	public byte getCommand() {
		return Command;
	}

	public String getCommandName() {
		return CommandName;
	}

	public void setCommandName(String CommandName) {
		this.CommandName = CommandName;
	}

	public void setCommand(byte command) {
		Command = command;
	}

	public byte getType() {
		return Type;
	}

	public void setType(byte type) {
		Type = type;
	}

	public String getParameters() {
		return Parameters;
	}

	public void setParameters(String parameters) {
		Parameters = parameters;
	}

	public String getInformations() {
		return Informations;
	}

	public void setInformations(String informations) {
		Informations = informations;
	}

	public String getTrackingCode() {
		return TrackingCode;
	}

	public void setTrackingCode(String trackingCode) {
		TrackingCode = trackingCode;
	}

	public String getDestinationType() {
		return destinationType;
	}

	public void setDestinationType(String destinationType) {
		this.destinationType = destinationType;
	}

	public byte getResult() {
		return Result;
	}

	public void setResult(byte result) {
		Result = result;
	}

	public String getResponse() {
		return Response;
	}

	public void setResponse(String response) {
		Response = response;
	}

	public String getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(String receivedDate) {
		this.receivedDate = receivedDate;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getPassword() {
		return Password;
	}

	public void setPaymentType(byte paymentType) {
		PaymentType = paymentType;
	}

	public byte getPaymentType() {
		return PaymentType;
	}

	public void setAESKey(String aesKey) {
		AESKey = aesKey;
	}

	public String getAESKey() {
		return AESKey;
	}
}
